/*
 * Hosts a three-page pager (status, messages, direct messages) under a toolbar whose buttons act
 * on whichever page is shown. onCreate wires billing, ads, background services and click handlers,
 * then either builds the tabs at once when storage access exists or shows an onboarding dialog and
 * a permission button. Granting access leads to the tabs: a runtime permission below API 30, or a
 * picked document tree from API 30 on. Toolbar and back presses become MainAction values that
 * dispatchAction routes to static callback slots in AppUtils chosen by pager index. Pages report
 * selection state back through updateSelectionUi, while billing results record the premium flag
 * and refresh the header icons.
 */
package save.status.download.status.videosaver.ui.main

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.DocumentsContract
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.MergedRunnable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MergedHelpers
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.actions.MainAction
import statussaver.ui.BaseActivity
import app.billing.BillingCallbacks
import app.billing.BillingFlow
import app.callbacks.CallbackDispatcher
import app.main.ClearSelectionCoroutine
import app.main.FinishActivityTask
import app.main.MenuItemClickListener
import app.main.NoOpClickListener
import app.main.PageChangeListener
import app.main.StatusViewModel
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import save.status.download.status.videosaver.utils.AppUtils
import com.bumptech.glide.isPremiumUser
import app.ui.DirectMessageFragment
import shared.ProductUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.messagestab.MessagesFragment
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import save.status.download.status.videosaver.MyApplication
import save.status.download.status.videosaver.R
import app.databinding.MainActivityBinding
import app.databinding.OnboardingBinding
import save.status.download.status.videosaver.ui.premium.PremiumActivity
import save.status.download.status.videosaver.services.AutoService
import save.status.download.status.videosaver.services.NotificationService
import app.ui.status.StatusFragment

/**
 * Implements BillingCallbacks so the BillingFlow built in onCreate, which receives this instance
 * as its listener, can report query and purchase results back here.
 */
class MainActivity : BaseActivity(), BillingCallbacks {


    /**
     * Mirrors the last `selecting` value given to updateSelectionUi and is read there to tell both
     * tabs whether swiping is allowed.
     */
    private var selectionMode: Boolean = false

    /**
     * Created in onCreate and closed in onDestroy, so it stays null for anything that runs before
     * onCreate.
     */
    var billingClient: BillingFlow? = null
    /**
     * Only created when there is no storage access at startup; its next button dismisses it and
     * builds the tabs.
     */
    @JvmField
    var worksDialog: Dialog? = null

    /**
     * Resolved lazily through Koin; holds the base URIs, settings, repository store and the depth
     * counters that handleBack reads.
     */
    private val viewModel: StatusViewModel by viewModel()
    /**
     * Assigned only in setupTabs when a messenger package is installed, so it stays null on the
     * not-installed path.
     */
    @JvmField
    var pagerAdapter: FragmentPagerItemAdapter? = null
    /**
     * Assigned by DataBindingUtil in onCreate; any method reaching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainActivityBinding

    /**
     * Exposes the private delegate-backed model to code outside this class.
     */
    fun getMainViewModel(): StatusViewModel = viewModel

    // ---------- Tabs / back ----------
    @JvmField
    var currentTab: Int = 1

    // ---------- Activity launcher ----------
    private val activityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    // Access granted or refused: CallbackDispatcher kind 5 hides the prompt and builds the tabs
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { CallbackDispatcher(5, this).invoke(it) }

    // API 30+: the picked tree is kept and, when the walk finds a status folder in it, stored as base_uri
    private val treeLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
            if (uri != null) grantPermissionSAF(uri)
        }

    /**
     * Called only with a non-null tree URI from the picker, and ends on the same kind-5 dispatcher
     * call, with true, that a granted runtime permission reaches, so both access paths continue
     * identically.
     */
    private fun grantPermissionSAF(uri: Uri) {
        // The grant from OpenDocumentTree does not survive the process on its own, so it is made
        // persistable; only the read flag is requested here.
        contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        MergedHelpers.findStatusFolders(this, viewModel, uri)
        // findStatusFolders fills the three base URIs from the tree, so all three empty means the
        // picked folder held none of the expected status folders.
        if (viewModel.waBaseUri.isEmpty() && viewModel.gbBaseUri.isEmpty() && viewModel.businessBaseUri.isEmpty()) {
            MergedRunnable(19, this).run()
            return
        }
        // The tree is saved only after at least one folder was found, before the tabs are built.
        viewModel.repository.tinyDb.putString("base_uri", uri.toString())
        CallbackDispatcher(5, this).invoke(true)
    }

    // ---------- Permission check ----------
    private fun hasStoragePermission(): Boolean {
        // From API 30 access is judged by a non-empty base URI instead of the runtime permission,
        // matching the tree picker the permission button launches on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return viewModel.baseUri.isNotEmpty()
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
    }

    // ---------- UI setup ----------
    fun setupTabs(showAds: Boolean) {
        // Runs first so the header icons and permission text match the current access before any
        // tab is built.
        updatePermissionViews()


        // Tabs are built only if at least one of the three messenger packages is installed;
        // otherwise the else branch replaces the header with a not-installed message.
        if (AppUtils.isPackageInstalled(this, "com.whatsapp") || AppUtils.isPackageInstalled(
                this,
                "com.gbwhatsapp"
            ) || AppUtils.isPackageInstalled(this, "com.whatsapp.w4b")
        ) {
            if (showAds) {
                lifecycleScope.launch(Dispatchers.IO) {
                }
            }
            // Reads the status folders of the installed messengers into the table the tabs list, once access is granted
            if (hasStoragePermission()) lifecycleScope.launch(Dispatchers.IO) { MergedHelpers.loadAllStatuses(this@MainActivity, viewModel) }
            // Page order fixes the indices used elsewhere: dispatchAction and handleBack treat 0
            // as status, 1 as messages and anything else as direct messages.
            pagerAdapter = FragmentPagerItemAdapter(
                supportFragmentManager,
                FragmentPagerItems.with(this)
                    .add(R.string.status, StatusFragment::class.java)
                    .add(R.string.messages, MessagesFragment::class.java)
                    .add(R.string.direct_messages, DirectMessageFragment::class.java)
                    .create()
            )

            with(binding) {
                // SmartTabLayout
                stlMain.setCustomTabView { container, position, adapter ->
                    TextView(container.context).apply {
                        // Each tab is a plain TextView holding the adapter's page title for that
                        // position.
                        text = adapter.getPageTitle(position)
                    }
                }
                var previousPage = 0

                // With three pages, a limit of 2 keeps every page attached whichever one is shown,
                // so switching tabs does not recreate them.
                viewPager.offscreenPageLimit = 2
                viewPager.adapter = pagerAdapter
                // SmartTabLayout builds its tabs from the pager's adapter, so it is attached only
                // after the adapter is set.
                stlMain.setViewPager(viewPager)


                viewPager.addOnPageChangeListener(
                    object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            previousPage = position
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    }
                )
                // Added after the anonymous listener, so on each page change it runs second.
                viewPager.addOnPageChangeListener(PageChangeListener(Ref.IntRef(), this@MainActivity))
            }
        } else {

            // Not-installed path: the tab strip, pro icon and side menu are hidden and only the
            // message text is left visible.
            binding.perText.apply {
                text = getString(R.string.whatsapp_not_installed)
            }
            binding.stlMain.visibility = View.GONE
            binding.proIcon.visibility = View.GONE
            binding.sideMenu.visibility = View.GONE
            binding.perText.visibility = View.VISIBLE
        }
    }

    /**
     * A null title clears the toolbar text.
     */
    fun setToolbarTitle(title: String?) {
        binding.titleText.text = title
    }

    /**
     * Show exit confirmation dialog, asking for a review when the app
     * has not been rated yet.
     */
    private fun showExitDialog() {
        // The rated setting picks the variant: unrated shows the animated rating with the review
        // text, rated shows the long exit text; both finish the activity through
        // FinishActivityTask when exit is chosen.
        if (!viewModel.settings.isRated) {
            MergedHelpers.showExitRateDialog(
                this,
                /* showRating = */ true,
                /* canExit = */ true,
                /* animateRating = */ true,
                R.string.exit,
                R.string.leave_us_review,
                R.string.exit,
                FinishActivityTask(this, 0)
            )
        } else {
            MergedHelpers.showExitRateDialog(
                this,
                /* showRating = */ false,
                /* canExit = */ true,
                /* animateRating = */ false,
                R.string.exit,
                R.string.exit_long_text,
                R.string.exit,
                FinishActivityTask(this, 0)
            )
        }
    }

    /**
     * Returns to the first tab, or asks to exit when already there with nothing open.
     */
    fun handleBack() {
        // Exit is offered only on page 0 with both depth counters at zero; for example, on page 1
        // with both depths 0, or on page 0 with messagesDepth 1, both first-page callbacks run and
        // the pager moves to page 0 instead.
        if (viewModel.messagesDepth == 0 && viewModel.directDepth == 0) {
            if (binding.viewPager.currentItem == 0) {
                showExitDialog()
                return
            }
        }
        // Both tabs are reset whichever page is current; unregistered callbacks are skipped by the
        // safe call.
        AppUtils.statusFirstPageCallback?.invoke()
        AppUtils.messagesFirstPageCallback?.invoke()
        binding.viewPager.currentItem = 0
    }

    /**
     * The pro icon needs both a non-premium user and storage access; the side menu follows access,
     * while the permission text and button show only without it.
     */
    fun updatePermissionViews() {
        with(binding) {
            proIcon.visibility =
                if (!isPremiumUser(this@MainActivity) && hasStoragePermission()) View.VISIBLE else View.GONE
            sideMenu.visibility =
                if (hasStoragePermission()) View.VISIBLE else View.GONE
            perText.visibility =
                if (hasStoragePermission()) View.GONE else View.VISIBLE
            permissionBtn.visibility =
                if (hasStoragePermission()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Updates selection UI elements (checkbox, icons, buttons).
     *
     * @param selecting true while selection mode is active.
     * @param selected  checked state of the main checkbox.
     */
    fun updateSelectionUi(
        selecting: Boolean,
        selected: Boolean,
        showStatusType: Boolean,
        isDeleteType: Boolean,
        showRepost: Boolean,
        showShare: Boolean
    ) {
        // UI state
        selectionMode = selecting
        // While selecting, the tab strip leaves its home state and paging is blocked, so a
        // selection cannot carry over to another page.
        binding.stlMain.isHome = !selecting
        binding.viewPager.setSwipeEnabled(!selecting)

        // Reads the field just set, so both tabs get true when selection ends and false while it
        // is active.
        AppUtils.statusSwipeCallback?.invoke(!selectionMode)
        AppUtils.messagesSwipeCallback?.invoke(!selectionMode)

        // Status type icon
        binding.statusType.visibility =
            if (showStatusType && !selecting) View.VISIBLE else View.GONE

        // Download / delete icon / tag
        if (!isDeleteType) {
            // The tag stores the drawable id because the downloadImg click in onCreate compares it
            // to pick the delete or download confirmation; icon and tag must be changed together.
            binding.downloadImg.setImageResource(R.drawable.ic_download_black)
            binding.downloadImg.tag = R.drawable.ic_download_black
        } else {
            binding.downloadImg.setImageResource(R.drawable.ic_delete)
            binding.downloadImg.tag = R.drawable.ic_delete
        }

        binding.cbMain.visibility = if (selecting) View.VISIBLE else View.GONE

        // The checked state is applied even when the checkbox is hidden.
        binding.cbMain.isChecked = selected

        binding.downloadImg.visibility = if (selecting) View.VISIBLE else View.GONE

        binding.shareSelected.visibility =
            if (selecting && showShare) View.VISIBLE else View.GONE

        binding.repost.visibility =
            if (selecting && showRepost) View.VISIBLE else View.GONE

        binding.btnBack.visibility = if (selecting) View.VISIBLE else View.GONE

        // Here the pro icon depends only on selection and premium state; updatePermissionViews
        // also requires storage access.
        binding.proIcon.visibility = if (!selecting) {
            if (!isPremiumUser(this@MainActivity)) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }

        binding.sideMenu.visibility = if (selecting) View.GONE else View.VISIBLE
    }

    /**
     * A visible permission button or permission text means no usable tabs, so back goes straight
     * to the exit dialog; otherwise the current page's back callback decides.
     */
    override fun onBackPressed() {
        // Handle back navigation based on current state
        if (binding.permissionBtn.visibility == View.VISIBLE) {
            showExitDialog()
        } else if (binding.perText.visibility == View.VISIBLE) {
            showExitDialog()
        } else {
            dispatchAction(MainAction.BACK_PRESSED)
        }

    }

    // ---------- Billing callbacks ----------
    override fun onServiceUnavailable() {}

    /**
     * Only refreshes the header; the premium preference is written by the two result callbacks
     * below. View work is posted to the UI thread.
     */
    override fun onPurchasesUpdated(purchases: List<Purchase>?) {
        if (purchases != null) {
            runOnUiThread { updatePermissionViews() }
        }
    }

    override fun onHistoryResponse(details: ArrayList<ProductDetails>?) {}

    override fun onAlreadyOwned() {}

    override fun onCanceled() {}

    /**
     * Any non-null list, including an empty one, sets the is_premium preference to true before the
     * header is refreshed.
     */
    override fun onQueryResult(purchases: List<Purchase>?) {
        if (purchases != null) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            preferences.edit().putBoolean(getString(R.string.is_premium), true).apply()
            runOnUiThread { updatePermissionViews() }
        }
    }

    override fun onHistoryResult(details: ArrayList<ProductDetails>?) {}

    /**
     * Same handling as onQueryResult: a non-null list, even an empty one, marks the user premium.
     */
    override fun onPurchasesResult(purchases: List<Purchase>?) {
        if (purchases != null) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            preferences.edit().putBoolean(getString(R.string.is_premium), true).apply()
            runOnUiThread { updatePermissionViews() }
        }
    }


    // ---------- Action types ----------
    // Forwards the action to the callbacks of the tab currently shown
    private fun dispatchAction(action: MainAction) {
        // Each action goes to the callback slot of the page at the current index. For example,
        // BACK_PRESSED on index 2 reaches directMessageBackCallback, while the other actions on
        // index 2 match no branch and do nothing.
        when (action) {
            MainAction.BACK_PRESSED -> when (binding.viewPager.currentItem) {
                0 -> AppUtils.statusBackCallback?.invoke()
                1 -> AppUtils.messagesBackCallback?.invoke()
                else -> AppUtils.directMessageBackCallback?.invoke()
            }

            MainAction.SELECT_ALL -> when (binding.viewPager.currentItem) {
                0 -> AppUtils.statusSelectAllCallback?.invoke(true)
                1 -> AppUtils.messagesSelectAllCallback?.invoke(true)
            }

            MainAction.CLEAR_SELECTION -> when (binding.viewPager.currentItem) {
                0 -> AppUtils.statusSelectAllCallback?.invoke(false)
                1 -> AppUtils.messagesSelectAllCallback?.invoke(false)
            }

            MainAction.REPOST -> when (binding.viewPager.currentItem) {
                0 -> AppUtils.statusRepostCallback?.invoke()
                1 -> AppUtils.messagesRepostCallback?.invoke()
            }

            MainAction.SHARE -> when (binding.viewPager.currentItem) {
                0 -> AppUtils.statusShareCallback?.invoke()
                1 -> AppUtils.messagesShareCallback?.invoke()
            }

            MainAction.DOWNLOAD_OR_DELETE -> when (binding.viewPager.currentItem) {
                0 -> AppUtils.statusDownloadOrDeleteCallback?.invoke()
                1 -> AppUtils.messagesDownloadOrDeleteCallback?.invoke()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Start over in a fresh task when recreated from saved state
        if (savedInstanceState != null) {
            // When recreated from saved state, a new MainActivity is started in a cleared task;
            // this instance still runs the rest of onCreate.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        // The new-task launch above happens before super.onCreate and before the layout is set.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Runs once per creation on the IO dispatcher with no continuation.
        lifecycleScope.launch(Dispatchers.IO) {
            ClearSelectionCoroutine(this@MainActivity, null).invokeSuspend(Unit)
        }

        val app = application as? MyApplication


        // Starts loading an interstitial; the one shown below is whichever is already loaded.
        app?.loadActionInterAd()

        val isFromNotification = intent.hasExtra("FROM_NOTIFICATION")


        // Launches from a notification never show the interstitial, and it is shown only if
        // already loaded.
        if (!isFromNotification) {
            val ad = app?.interAdPair
            if (ad?.isLoaded() == true) {
                ad.showAd(this)
            }
        }


        // Two id lists go to BillingFlow: this one with the two fixed ids as the fourth argument,
        // and the list holding the single id from ProductUtils as the third.
        val itemList = ArrayList<String>()
        itemList.add("is_monthly")
        itemList.add("is_yearly")
        val itemLists = ArrayList<String>()
        itemLists.add(ProductUtils.inAppProductId(this))
        billingClient = BillingFlow(this, this, itemLists, itemList)
        // With access the tabs are built straight away with showAds false; without it the
        // onboarding dialog is shown first.
        if (hasStoragePermission()) {
            setupTabs(false)
        } else {
            worksDialog = Dialog(this, R.style.FullWidthDialog)
            val onboardingBinding: OnboardingBinding =
                OnboardingBinding.inflate(layoutInflater)
            worksDialog?.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawableResource(R.color.transparent)
                window?.setGravity(Gravity.CENTER)
                window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.setDimAmount(0.8f)
                setContentView(onboardingBinding.root)
                setCancelable(false)
                // Back finishes the whole activity; the listener returns true only for back, so
                // other keys are not consumed.
                setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finish()
                    }
                    keyCode == KeyEvent.KEYCODE_BACK
                }

                AppUtils.setClickListenerSafe({
                    worksDialog?.dismiss()
                    // The next button builds the tabs with showAds true even without access, while
                    // the permission views stay visible.
                    setupTabs(true)
                }, onboardingBinding.nextButton)
                show()
            }
            // Shows the permission button and text behind the dialog so they are ready once it is
            // dismissed.
            updatePermissionViews()
        }

        AppUtils.setClickListenerSafe({
            // From API 30 the tree picker opens with an initial location at Android/media on
            // primary external storage; below that, the runtime read permission is requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) treeLauncher.launch(
                DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Android/media")
            ) else permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }, binding.permissionBtn)

        AppUtils.setClickListenerSafe({
            PopupMenu(this, binding.statusType).apply {
                menuInflater.inflate(R.menu.status_type_menu, menu)
                // The status-type menu uses listener kind 1, while the side menu below uses kind
                // 0.
                setOnMenuItemClickListener(MenuItemClickListener(this@MainActivity, 1))
            }.show()
        }, binding.statusType)

        AppUtils.setClickListenerSafe({
            activityLauncher.launch(Intent(this, PremiumActivity::class.java))
        }, binding.proIcon)

        AppUtils.setClickListenerSafe({
            PopupMenu(this, binding.sideMenu).apply {
                menuInflater.inflate(R.menu.main_side_menu, menu)
                setOnMenuItemClickListener(MenuItemClickListener(this@MainActivity, 0))
            }.show()
        }, binding.sideMenu)

        AppUtils.setClickListenerSafe({
            dispatchAction(MainAction.REPOST)
        }, binding.repost)

        AppUtils.setClickListenerSafe({
            dispatchAction(MainAction.SHARE)
        }, binding.shareSelected)

        // Both confirmation dialogs are built once per creation and confirm into the same
        // DOWNLOAD_OR_DELETE action; only their texts differ.
        val confirmationDialog = MergedHelpers.createTwoButtonDialog(
            this,
            getString(R.string.download),
            getString(R.string.want_to_download_selected_statuses),
            getString(R.string.yes),
            getString(R.string.cancel),
            { dispatchAction(MainAction.DOWNLOAD_OR_DELETE) },
            0
        )

        val deleteConfirmationDialog = MergedHelpers.createTwoButtonDialog(
            this,
            getString(R.string.delete),
            getString(R.string.want_to_delete_selected_statuses),
            getString(R.string.yes),
            getString(R.string.cancel),
            { dispatchAction(MainAction.DOWNLOAD_OR_DELETE) },
            0
        )

        // The icon tag tells whether the selection is to be deleted or downloaded
        AppUtils.setClickListenerSafe({
            // Compares against the drawable id that updateSelectionUi stored in the tag.
            if (binding.downloadImg.tag == R.drawable.ic_delete) {
                deleteConfirmationDialog.show()
            } else {
                confirmationDialog.show()
            }
        }, binding.downloadImg)

        AppUtils.setClickListenerSafe({
            dispatchAction(MainAction.BACK_PRESSED)
        }, binding.btnBack)

        AppUtils.setClickListenerSafe({
            // The click arrives after the checkbox toggles, so the new checked state selects all
            // and an unchecked state clears.
            dispatchAction(if (binding.cbMain.isChecked) MainAction.SELECT_ALL else MainAction.CLEAR_SELECTION)
        }, binding.cbMain)

        // A no-op listener on the toolbar.
        AppUtils.setClickListenerSafe(NoOpClickListener(), binding.toolbarLayout)

        with(viewModel.settings) {
            // The auto service starts when either the notify or the save setting is on.
            if (keyNotify || keySave) {
                startService(Intent(this@MainActivity, AutoService::class.java))
            }
        }

        // The notification service is started only while no listener connection is recorded.
        if (!AppUtils.notificationListenerConnected) {
            val serviceIntent = Intent(this, NotificationService::class.java)
            startService(serviceIntent)
        }
        if (intent.hasExtra("FROM_NOTIFICATION")) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = preferences.edit()
            // Launches from a notification record isOutside as true in the default preferences.
            editor.putBoolean("isOutside", true)
            editor.apply()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The billing connection is ended after the superclass teardown; nothing runs if billing
        // was never created.
        billingClient?.endConnection()
    }

    /**
     * Resets the toolbar title to the app name on the given activity.
     */
    companion object Setup {
        @JvmStatic
        fun setAppTitle(activity: MainActivity) {
            activity.setToolbarTitle(activity.getString(R.string.app_name))
        }
    }
}
