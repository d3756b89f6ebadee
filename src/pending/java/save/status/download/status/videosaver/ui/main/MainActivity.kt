package save.status.download.status.videosaver.ui.main

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.createConfirmDialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.showDialog
import androidx.viewpager.widget.ViewPager
import actions.MainAction
import statussaver.ui.BaseActivity
import app.billing.BillingCallbacks
import app.billing.BillingFlow
import com.bumptech.glide.AppUtils
import com.bumptech.glide.isPremiumUser
import directmessages.DirectMessagesFragment
import helpers.getPremiumProductId
import helpers.isPremiumCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.MessagesFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import pager.FragmentPagerItems
import pager.StatusPagerAdapter
import save.status.download.status.videosaver.MyApplication
import save.status.download.status.videosaver.R
import save.status.download.status.videosaver.databinding.ActivityMainBinding
import save.status.download.status.videosaver.databinding.LayoutWorksDesignBinding
import save.status.download.status.videosaver.services.AutoService
import save.status.download.status.videosaver.services.NotificationService
import app.ui.status.StatusFragment

class MainActivity : BaseActivity(), BillingCallbacks {


    private var selectionMode: Boolean = false

    var billingClient: BillingFlow? = null
    private var worksDialog: Dialog? = null

    private val viewModel: StatusViewModel by viewModel()
    private lateinit var pagerAdapter: StatusPagerAdapter
    private lateinit var binding: ActivityMainBinding

    // ---------- Tabs / back ----------
    private var currentTab: Int = 1

    // ---------- Activity launcher ----------
    private val activityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    // ---------- Permission check ----------
    private fun hasStoragePermission(): Boolean {
        return isPremiumCheck(this, viewModel.isPremium())
    }

    // ---------- UI setup ----------
    private fun setupTabs(showAds: Boolean) {
        updatePermissionViews()


        if (AppUtils.isPackageInstalled(this, "com.whatsapp") || AppUtils.isPackageInstalled(
                this,
                "com.gbwhatsapp"
            ) || AppUtils.isPackageInstalled(this, "com.whatsapp.w4b")
        ) {
            if (showAds) {
                lifecycleScope.launch(Dispatchers.IO) {
                }
            }
            pagerAdapter = StatusPagerAdapter(
                supportFragmentManager,
                FragmentPagerItems.with(this)
                    .add(R.string.status, StatusFragment::class.java)
                    .add(R.string.messages, MessagesFragment::class.java)
                    .add(R.string.direct_messages, DirectMessagesFragment::class.java)
                    .create()
            )

            with(binding) {
                // SmartTabLayout
                stlMain.setCustomTabView { container, position, adapter ->
                    TextView(container.context).apply {
                        text = adapter.getPageTitle(position)
                    }
                }
                var previousPage = 0

                viewPager.offscreenPageLimit = 2
                viewPager.adapter = pagerAdapter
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
            }
        } else {

            binding.perText.apply {
                text = getString(R.string.whatsapp_not_installed)
            }
            binding.stlMain.visibility = View.GONE
            binding.proIcon.visibility = View.GONE
            binding.sideMenu.visibility = View.GONE
            binding.perText.visibility = View.VISIBLE
        }
    }

    private fun setToolbarTitle(title: String?) {
        binding.titleText.text = title
    }

    /**
     * Show exit confirmation dialog, asking for a review when the app
     * has not been rated yet.
     */
    private fun showExitDialog() {
        if (!viewModel.settings.isRated) {
            showDialog(
                this,
                withCancel = true,
                withCheck = true,
                cancelable = true,
                title = R.string.exit,
                message = R.string.leave_us_review,
                color = R.string.exit,
                listener = { finish() }
            )
        } else {
            showDialog(
                this,
                withCancel = false,
                withCheck = true,
                cancelable = false,
                title = R.string.exit,
                message = R.string.exit_long_text,
                color = R.string.exit,
                listener = { finish() }
            )
        }
    }

    /**
     * Returns to the first tab, or asks to exit when already there with nothing open.
     */
    fun handleTabBack() {
        if (viewModel.messagesDepth == 0 && viewModel.directDepth == 0) {
            if (binding.viewPager.currentItem == 0) {
                showExitDialog()
                return
            }
        }
        AppUtils.messagesResetCallback?.invoke()
        AppUtils.directResetCallback?.invoke()
        binding.viewPager.currentItem = 0
    }

    private fun updatePermissionViews() {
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
        binding.stlMain.isHome = !selecting
        binding.viewPager.isUserIntercept(!selecting)

        AppUtils.statusSwipeCallback?.invoke(!selectionMode)
        AppUtils.messagesSwipeCallback?.invoke(!selectionMode)

        // Status type icon
        binding.statusType.visibility =
            if (showStatusType && !selecting) View.VISIBLE else View.GONE

        // Download / delete icon / tag
        if (!isDeleteType) {
            binding.downloadImg.setImageResource(R.drawable.ic_download_black)
            binding.downloadImg.tag = R.drawable.ic_download_black
        } else {
            binding.downloadImg.setImageResource(R.drawable.ic_delete)
            binding.downloadImg.tag = R.drawable.ic_delete
        }

        binding.cbMain.visibility = if (selecting) View.VISIBLE else View.GONE

        binding.cbMain.isChecked = selected

        binding.downloadImg.visibility = if (selecting) View.VISIBLE else View.GONE

        binding.shareSelected.visibility =
            if (selecting && showShare) View.VISIBLE else View.GONE

        binding.repost.visibility =
            if (selecting && showRepost) View.VISIBLE else View.GONE

        binding.btnBack.visibility = if (selecting) View.VISIBLE else View.GONE

        binding.proIcon.visibility = if (!selecting) {
            if (!isPremiumUser(this@MainActivity)) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }

        binding.sideMenu.visibility = if (selecting) View.GONE else View.VISIBLE
    }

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

    override fun onPurchasesUpdated(purchases: List<*>?) {
        if (purchases != null) {
            runOnUiThread { updatePermissionViews() }
        }
    }

    override fun onHistoryResponse(p0: ArrayList<*>?) {}

    override fun onBillingSetupFinished() {}

    override fun onBillingError() {}

    override fun onSubscriptionPurchased(purchases: List<*>?) {
        if (purchases != null) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            preferences.edit().putBoolean(getString(R.string.is_premium), true).apply()
            runOnUiThread { updatePermissionViews() }
        }
    }

    override fun onProductDetailsResponse(details: ArrayList<*>?) {}

    override fun onInAppPurchased(purchases: List<*>?) {
        if (purchases != null) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            preferences.edit().putBoolean(getString(R.string.is_premium), true).apply()
            runOnUiThread { updatePermissionViews() }
        }
    }


    // ---------- Action types ----------
    // Forwards the action to the callbacks of the tab currently shown
    private fun dispatchAction(action: MainAction) {
        when (action.ordinal) {
            0 -> when (binding.viewPager.currentItem) {
                0 -> AppUtils.statusBackCallback?.invoke()
                1 -> AppUtils.messagesBackCallback?.invoke()
            }

            1 -> when (binding.viewPager.currentItem) {
                0 -> AppUtils.statusSelectAllCallback?.invoke()
                1 -> AppUtils.messagesSelectAllCallback?.invoke()
            }

            2 -> when (binding.viewPager.currentItem) {
                0 -> AppUtils.statusDeselectAllCallback?.invoke()
                1 -> AppUtils.messagesDeselectAllCallback?.invoke()
            }

            3 -> when (binding.viewPager.currentItem) {
                0 -> AppUtils.statusSelectionCallback?.invoke(true)
                1 -> AppUtils.messagesSelectionCallback?.invoke(true)
            }

            4 -> when (binding.viewPager.currentItem) {
                0 -> AppUtils.statusSelectionCallback?.invoke(false)
                1 -> AppUtils.messagesSelectionCallback?.invoke(false)
            }

            5 -> when (binding.viewPager.currentItem) {
                0 -> AppUtils.statusDownloadCallback?.invoke()
                1 -> AppUtils.messagesDownloadCallback?.invoke()
                else -> AppUtils.directDownloadCallback?.invoke()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Start over in a fresh task when recreated from saved state
        if (savedInstanceState != null) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        lifecycleScope.launch(Dispatchers.IO) {
        }

        val app = application as? MyApplication


        app?.loadActionInterAd()

        val isFromNotification = intent.hasExtra("FROM_NOTIFICATION")


        if (!isFromNotification) {
            val ad = app?.interAdPair
            if (ad?.isLoaded() == true) {
                ad.showAd(this)
            }
        }


        val itemList = ArrayList<String>()
        itemList.add("is_monthly")
        itemList.add("is_yearly")
        val itemLists = ArrayList<String>()
        itemLists.add(getPremiumProductId(this))
        billingClient = BillingFlow(this, this, itemLists, itemList)
        if (hasStoragePermission()) {
            setupTabs(false)
        } else {
            worksDialog = Dialog(this, R.style.FullWidthDialog)
            val binding2: LayoutWorksDesignBinding =
                LayoutWorksDesignBinding.inflate(layoutInflater)
            worksDialog?.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawableResource(R.color.transparent)
                window?.setGravity(Gravity.CENTER)
                window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.setDimAmount(0.8f)
                setContentView(binding2.root)
                setCancelable(false)
                setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finish()
                    }
                    keyCode == KeyEvent.KEYCODE_BACK
                }

                AppUtils.setClickListenerSafe({
                    worksDialog?.dismiss()
                    setupTabs(true)
                }, binding2.nextTo)
            }
        }
        updatePermissionViews()

        AppUtils.setClickListenerSafe({
        }, binding.permissionBtn)

        AppUtils.setClickListenerSafe({

        }, binding.statusType)

        AppUtils.setClickListenerSafe({

        }, binding.proIcon)

        AppUtils.setClickListenerSafe({
        }, binding.sideMenu)

        AppUtils.setClickListenerSafe({
        }, binding.repost)

        AppUtils.setClickListenerSafe({
        }, binding.shareSelected)

        val confirmationDialog = createConfirmDialog(
            this,
            getString(R.string.download),
            getString(R.string.want_to_download_selected_statuses),
            getString(R.string.yes),
            getString(R.string.cancel),
            { }
        )

        val deleteConfirmationDialog = createConfirmDialog(
            this,
            getString(R.string.delete),
            getString(R.string.want_to_delete_selected_statuses),
            getString(R.string.yes),
            getString(R.string.cancel),
            { }
        )

        // The icon tag tells whether the selection is to be deleted or downloaded
        AppUtils.setClickListenerSafe({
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
        }, binding.cbMain)

        AppUtils.setClickListenerSafe({
        }, binding.toolbarLayout)

        with(viewModel.settings) {
            if (keyNotify || keySave) {
                startService(Intent(this@MainActivity, AutoService::class.java))
            }
        }

        if (!AppUtils.startedLevel) {
            val ii = Intent(this, NotificationService::class.java)
            startService(ii)
        }
        if (intent.hasExtra("FROM_NOTIFICATION")) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = preferences.edit()
            editor.putBoolean("isOutside", true)
            editor.apply()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        billingClient?.endConnection()
    }

    companion object Setup {
        const val DEFAULT_MODE = 0

        fun setAppTitle(activity: MainActivity) {
            activity.setToolbarTitle(activity.getString(R.string.app_name))
        }
    }
}
