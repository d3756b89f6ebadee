/*
 * Shows status items in a swipeable pager, with a title and a download-button icon that follow the
 * current page, a native ad, and an interstitial tied to a count of back presses. onCreate sets up
 * the binding, the adapter and a page-change callback, then launches loadFiles on the main
 * dispatcher. applyStatusList takes a list, puts it into the adapter and moves to the start page
 * held in itemPosition. Both applyStatusList and the page-change callback send the chosen item
 * through bindStatusModel. onBackPressed and onDestroy share showAdOnBack and the application's ad
 * fields, so an interstitial shown here is cleared and reloaded when the activity is destroyed.
 */
package save.status.download.status.videosaver.ui.viewer

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import statussaver.ui.BaseActivity
import save.status.download.status.videosaver.utils.AppUtils
import com.bumptech.glide.isPremiumUser
import save.status.download.status.videosaver.utils.loadNativeAd
import save.status.download.status.videosaver.utils.loadNativeAdDefaults
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.databinding.ViewerBindingBase
import ads.NativeAdCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.ViewerBackClickCounter
import save.status.download.status.videosaver.MyApplication
import save.status.download.status.videosaver.R
import save.status.download.status.videosaver.data.StatusModel
import save.status.download.status.videosaver.utils.adsManager.ADUnitPlacements
import save.status.download.status.videosaver.utils.adsManager.NativeAdPair
import app.viewer.load.StatusPagerAdapter
import app.viewer.load.StatusRepoViewModel
import app.viewer.load.ViewerClickListener
import app.viewer.load.ViewerListLoader

class ViewerActivity : BaseActivity() {
    lateinit var binding: ViewerBindingBase
    val viewModel by viewModel<StatusRepoViewModel>()
    @JvmField
    var pagerAdapter: StatusPagerAdapter? = null
    /**
     * Start page read from the intent extra itemPosition, where -1 means no page is pending.
     * applyStatusList uses it once and then resets it to -1, so later list updates keep the
     * current page instead of jumping back to it.
     */
    private var itemPosition: Int = -1
    /**
     * Set only when onBackPressed shows the interstitial. onDestroy reads it to drop the
     * application's action ad and request a new one.
     */
    private var showAdOnBack = false
    companion object {
        const val INITIAL_PAGE = 0
        @JvmStatic
        fun applyStatusList(activity: ViewerActivity, list: List<StatusModel>) {
            activity.pagerAdapter?.let { adapter ->
                adapter.setItems(list as ArrayList<StatusModel>, activity.itemPosition)
                adapter.notifyDataSetChanged()


                // Example: when the activity is opened with itemPosition 3, the first list jumps
                // to page 3 without animation and clears the field. Every later call takes the
                // else branch and selects the current page again.
                if (activity.itemPosition != -1) {
                    activity.binding.viewPager.setCurrentItem(activity.itemPosition, false)
                    activity.itemPosition = -1
                } else {
                    activity.binding.viewPager.setCurrentItem(
                        activity.binding.viewPager.currentItem,
                        false
                    )
                }

                // Title and button are refreshed here directly instead of being left to the
                // page-change callback, so they match the current page after the list changes.
                val pagerItem = adapter.getItem(activity.binding.viewPager.currentItem)
                pagerItem?.let {
                    val isImg = pagerItem.isImage
                    val typeTitle = if (isImg) {
                        activity.getString(R.string.image)
                    } else {
                        activity.getString(R.string.video)
                    }
                    activity.binding.titleText.text = typeTitle
                    activity.bindStatusModel(it)
                }
            }
        }

    }
    /**
     * The button icon depends on the intent extra atype, which defaults to "1" when absent. With
     * "1" the button shows a tick for downloaded items and a download icon otherwise. With "0" it
     * always shows delete. Any other value leaves the button as it was. The drawable id is also
     * stored in the button's tag, which records which state is shown.
     */
    private fun bindStatusModel(status: StatusModel) {
        if (status.isImage) {
            binding.titleText.text = getString(R.string.image)
        } else {
            binding.titleText.text = getString(R.string.video)
        }

        val type = intent.getStringExtra("atype") ?: "1"
        if (type == "1") {
            if (status.isDownloaded) {
                binding.btnDownload.setImageResource(R.drawable.ic_tick)
                binding.btnDownload.tag = R.drawable.ic_tick
            } else {
                binding.btnDownload.setImageResource(R.drawable.ic_download_black)
                binding.btnDownload.tag = R.drawable.ic_download_black
            }
        } else if (type == "0") {
            binding.btnDownload.setImageResource(R.drawable.ic_delete)
            binding.btnDownload.tag = R.drawable.ic_delete
        }
    }

    /**
     * If there is no application ad pair, the method asks for one to be loaded and closes.
     * Otherwise it counts presses in ViewerBackClickCounter against the remote value
     * viewer_back_click_count, called N here. When the stored count equals N-1 and the ad is
     * loaded, the count resets to 0 and the ad is shown. When the count is N-1 but no ad is
     * loaded, the count stays as it is. Example with N=3: presses step the count from 0 to 1 and
     * from 1 to 2, and the third press shows the ad.
     */
    override fun onBackPressed() {
        val myApplication = application as? MyApplication
        val interAdPair = myApplication?.actionInterAdPair
        if (myApplication==null || interAdPair == null) {
            (application as? MyApplication)?.loadActionInterAd()
            finish()
        } else {
            if (ViewerBackClickCounter.getClickCount(this) ==  FirebaseRemoteConfig.getInstance().getLong("viewer_back_click_count").toInt() - 1) {
                if (interAdPair.isLoaded()) {
                    ViewerBackClickCounter.setClickCount(this, 0)
                    showAdOnBack = true
                    interAdPair.showAd(this)
                }
            } else {
                ViewerBackClickCounter.setClickCount(
                    this,
                    ViewerBackClickCounter.getClickCount(this) + 1
                )
            }
            // Resets any count that has gone past N. Example with N=0: the target N-1 is -1, so
            // each press raises the count to 1 and this check resets it to 0.
            if (FirebaseRemoteConfig.getInstance().getLong("viewer_back_click_count").toInt() < ViewerBackClickCounter.getClickCount(this)) {
                ViewerBackClickCounter.setClickCount(this, 0)
            }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewerBindingBase>(
            this, R.layout.activity_status_pager
        )
        // Read before the adapter is attached so that the first applyStatusList call can jump to
        // this page.
        itemPosition = intent.getIntExtra("itemPosition", -1)
        // Creates the view model before the pager is set up
        viewModel
        AppUtils.logTestMessage("Base View Model Initialized, Successfully")
        pagerAdapter = StatusPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.isSaveFromParentEnabled=true
        // lifecycleScope ties loadFiles to this activity's lifecycle, so the coroutine is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            loadFiles()

        }
        // Each button gets a ViewerClickListener with its own index from 0 to 3, and the listener
        // chooses the action for that index.
        AppUtils.setClickListenerSafe(ViewerClickListener(this, 0), binding.btnBack)
        AppUtils.setClickListenerSafe(ViewerClickListener(this, 1), binding.btnShare)
        AppUtils.setClickListenerSafe(ViewerClickListener(this, 2), binding.btnRepost)
        AppUtils.setClickListenerSafe(ViewerClickListener(this, 3), binding.btnDownload)

        // Keeps the title and download icon in step as the user swipes. If getItem returns null,
        // nothing changes.
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val pagerItem = pagerAdapter?.getItem(position)
                pagerItem?.let {
                    val isImg = pagerItem.isImage
                    val typeTitle = if (isImg) {
                        getString(R.string.image)
                    } else {
                        getString(R.string.video)
                    }
                    binding.titleText.text = typeTitle
                    bindStatusModel(it)
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // The native ad is only populated when the user is not premium.
        if (!isPremiumUser(this)) {
            application.let { savedApp ->
                var isLoaded = false
                // An ad already held in viewerNativeAd is used first; loadNativeAdDefaults is called only when there
                // is none.
                if (savedApp is MyApplication) {
                    savedApp.viewerNativeAd?.let { adManager ->
                        isLoaded = true
                        NativeAdPair(adManager).populate(
                            this,
                            R.layout.ad_unified_native_viewer,
                            binding.adContainer
                        )
                    }
                }
                if (!isLoaded) {
                    this.loadNativeAdDefaults(
                        binding.adContainer,
                        R.layout.ad_unified_native_viewer,
                        ADUnitPlacements.VIEW_ACTIVITY_NATIVE_AD,
                        true
                    )
                }
            }
        }

    }

    /**
     * Detaches the adapter, drops the viewer native ad held by the application and asks for a new
     * one to be loaded. If this activity showed the interstitial, the spent ad pair is set to null
     * and a new one is requested, so the next onBackPressed does not find an ad that was already
     * shown.
     */
    override fun onDestroy() {
        binding.viewPager.adapter = null
        (application as? MyApplication)?.let { myApp ->
            myApp.viewerNativeAd = null
            myApp.loadNativeAd(
                null,
                R.layout.ad_unified_native_viewer,
                ADUnitPlacements.VIEW_ACTIVITY_NATIVE_AD,
                null,
                NativeAdCallback(myApp, 4)
            )
        }
        if(showAdOnBack) {
            (application as? MyApplication)?.actionInterAdPair = null
            (application as? MyApplication)?.loadActionInterAd()
        }
        super.onDestroy()
    }

    /**
     * Suspends until ViewerListLoader, built with this activity, returns from load.
     */
    private suspend fun loadFiles()  {
        ViewerListLoader(this).load()
    }
}
