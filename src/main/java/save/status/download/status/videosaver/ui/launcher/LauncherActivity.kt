/*
 * Splash screen that runs a timed progress bar, starts background startup work, billing and ad
 * preloading, then sends the user to the language picker on first run or to MainActivity
 * otherwise. The wait is 8 s, cut to 3 s when there is no usable network or the user is premium;
 * progressAnimator runs the bar over that time and is paused and resumed with the activity.
 * Billing results can end the wait early: a completed purchase stores the premium flag and
 * navigates at once. navigateOnResume lets navigation wait until onPostResume, and
 * navigateToNextScreen clears the task on each route.
 */
package save.status.download.status.videosaver.ui.launcher

import ads.NativeAdCallback
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import app.player.AnimatorUpdateHandler
import statussaver.ui.BaseActivity
import app.billing.BillingCallbacks
import app.billing.BillingFlow
import app.callbacks.CallbackDispatcher
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import save.status.download.status.videosaver.utils.AppUtils
import com.bumptech.glide.isPremiumUser
import save.status.download.status.videosaver.utils.loadNativeAd
import app.databinding.SplashBindingBase
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.launcher.LauncherFlagSetter
import app.launcher.LauncherAnimatorListener
import app.launcher.LauncherStartCoroutine
import app.launcher.LauncherInitJob
import app.launcher.RepositoryViewModel
import app.launcher.LauncherDependencyLazy
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import prefs.ViewerBackClickCounter
import save.status.download.status.videosaver.MyApplication
import save.status.download.status.videosaver.R
import save.status.download.status.videosaver.ui.language.LanguageActivity
import save.status.download.status.videosaver.ui.main.MainActivity
import save.status.download.status.videosaver.utils.adsManager.ADUnitPlacements
import save.status.download.status.videosaver.utils.adsManager.loadInterstitialAdWithDefaults
import shared.ActivityUtils
import shared.ProductUtils
import app.store.ViewModelStoreProvider

class LauncherActivity : BaseActivity(), BillingCallbacks {

    companion object {
        /**
         * Start value of the progress animation.
         */
        const val DEFAULT_ZERO = 0
    }

    // ---------------- Core ----------------
    lateinit var binding: SplashBindingBase
    /**
     * Created lazily on first access; the store and factory come from the lambdas below, the
     * factory resolved through this activity's Koin scope.
     */
    @OptIn(KoinInternalApi::class)
    val viewModel: RepositoryViewModel by ViewModelLazy(
        RepositoryViewModel::class,
        { ViewModelStoreProvider(this, 2).invoke() as ViewModelStore },
        { LauncherDependencyLazy(this, getKoinScope(), 0).viewModelFactory() }
    )

    /**
     * Null until onCreate builds it; onDestroy ends its connection.
     */
    var billingManager: BillingFlow? = null

    // ---------------- Animation ----------------
    var progressAnimator: ValueAnimator? = null
    /**
     * Length of the splash wait in ms, also used as the progress bar's max; onCreate lowers it to
     * 3000 in the short case.
     */
    var splashDelayMillis: Long = 8000L

    // ---------------- Lifecycle ----------------
    @JvmField var navigateOnResume: Boolean = false
    @JvmField var splashAdDismissed: Boolean = false

    // Set once the splash interstitial has loaded
    var splashAdLoaded: Boolean = false


    // ---------------- Premium ----------------
    fun markPremiumAndProceed() {
        // Premium is recorded under the key from R.string.is_premium, and the edit is made before
        // navigation starts.
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit {
                putBoolean(getString(R.string.is_premium), true)
            }
        navigateToNextScreen()
    }

    fun clearPremiumFlag() {
        // Called when purchase results show no completed purchase, so a previously stored premium
        // flag is turned off.
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit {
                putBoolean(getString(R.string.is_premium), false)
            }
    }

    // ---------------- Navigation ----------------
    fun navigateToNextScreen() {


        val prefs = PreferenceManager.getDefaultSharedPreferences(this)

        // A missing key counts as not shown, so a fresh install goes to LanguageActivity, which
        // sets this to true.
        val languageShown = prefs.getBoolean(
            /* key = */ "languageShown",
            /* defValue = */ false
        )

        val intent = if (!languageShown) {
            Intent(this, LanguageActivity::class.java)
                .setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                )
        } else {
            Intent(this, MainActivity::class.java)
                .setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                )
        }

        // Both routes clear the task, so the splash leaves the back stack; finish also closes this
        // instance.
        startActivity(intent)
        finish()
    }

    // ---------------- Lifecycle Callbacks ----------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_splash
        )


        // Creates the view model
        viewModel
        AppUtils.logTestMessage("Base View Model Initialized, Successfully")
        // ---------------- Network decision ----------------
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A network counts as usable only if it is active and has Wi-Fi, cellular, Ethernet or
        // Bluetooth transport; a null network or null capabilities count as offline.
        val network = cm.activeNetwork
        val caps = network?.let { cm.getNetworkCapabilities(it) }

        val isNetworkAvailable =
            network != null &&
                    caps != null &&
                    (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))

        // Example: offline or premium gives 3000 ms and hides actionText; online and non-premium
        // keeps 8000 ms with actionText shown.
        if (!isNetworkAvailable || isPremiumUser(this)) {
            splashDelayMillis = 3000L
            binding.actionText.visibility = View.GONE
        } else {
            binding.actionText.visibility = View.VISIBLE
        }

        // The bar's max equals the wait in ms, so the animated value advances one unit per
        // millisecond; 8000 fits in an Int.
        binding.progressBar.max = splashDelayMillis.toInt()

        // Animates from 0 to max over splashDelayMillis, with an update handler and a listener
        // that both act on this activity.
        progressAnimator = ValueAnimator
            .ofInt(DEFAULT_ZERO, binding.progressBar.max)
            .apply {
                duration = splashDelayMillis
                addUpdateListener(
                    /* listener = */ AnimatorUpdateHandler(this@LauncherActivity, 1)
                )
                addListener(
                    /* listener = */ LauncherAnimatorListener(this@LauncherActivity)
                )
                start()
            }

        // ---------------- Startup logic ----------------
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(Dispatchers.IO, block = LauncherStartCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        // The init job uses a standalone CoroutineScope rather than lifecycleScope, so destroying
        // this activity does not cancel it; it starts only when shouldStartInit agrees, given the
        // view model's startup state.
        if (ActivityUtils.shouldStartInit(this, viewModel.isStartupComplete())) {
            CoroutineScope(Dispatchers.IO).launch(block = LauncherInitJob(this))
        }

        // ---------------- Billing ----------------
        billingManager =
            BillingFlow(
                this,
                this,
                arrayListOf(ProductUtils.inAppProductId(this)),
                arrayListOf("is_monthly", "is_yearly"),
            )

        (application as? MyApplication)?.let { myApp ->
            myApp.loadNativeAd(
                null,
                R.layout.ad_unified_half_media_side_button,
                ADUnitPlacements.STATUS_FRAGMENT_NATIVE_AD,
                null,
                NativeAdCallback(myApp, 2)
            )
            // Each preload targets its own placement with its own layout and NativeAdCallback
            // variant, all requested through the application object and given callbacks built on
            // it rather than on this activity.
            myApp.loadNativeAd(
                null,
                R.layout.ad_unified_half_media_side_button,
                ADUnitPlacements.MESSAGE_FRAGMENT_NATIVE_AD,
                null,
                NativeAdCallback(myApp, 1)
            )
            myApp.loadNativeAd(
                null,
                R.layout.ad_unified_native_direct,
                ADUnitPlacements.DIRECT_FRAGMENT_NATIVE_AD,
                null,
                NativeAdCallback(myApp, 0)
            )
            myApp.loadNativeAd(
                null,
                R.layout.ad_unified_native_viewer,
                ADUnitPlacements.VIEW_ACTIVITY_NATIVE_AD,
                null,
                NativeAdCallback(myApp, 4)
            )
        }

        // ---------------- Ads ----------------
        if (Intent.ACTION_MAIN == intent.action &&
            intent.categories?.contains(Intent.CATEGORY_LAUNCHER) == true) {

            // The splash interstitial is requested only when the app was opened from the launcher,
            // ACTION_MAIN with CATEGORY_LAUNCHER; other entry intents skip it.
            loadInterstitialAdWithDefaults(
                context = this,
                adUnitId = ADUnitPlacements.SPLASH_INTER_AD,
                loadLoader = false,
                onAdLoaded = CallbackDispatcher(4, this@LauncherActivity),
                onAdNotAvailable = LauncherFlagSetter(this@LauncherActivity, 0),
                onAdDismissed = LauncherFlagSetter(this@LauncherActivity, 1),
                finalCallback = {}
            )
        }

        // Resets the stored viewer back-click count to 0 each time this screen is created.
        ViewerBackClickCounter.setClickCount(this@LauncherActivity, 0)
    }

    override fun onPause() {
        super.onPause()
        // Pausing freezes the splash timer while the screen is hidden, so only visible time
        // counts; onResume continues from the same point.
        progressAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        progressAnimator?.resume()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Navigation that was held back while the activity was not in front runs here, once it is
        // fully resumed.
        if (navigateOnResume)
            navigateToNextScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Update listeners are dropped so the animator stops calling into this activity after
        // destroy.
        progressAnimator?.removeAllUpdateListeners()
        billingManager?.endConnection()
    }

    /**
     * Back is ignored so the splash cannot be left before navigation.
     */
    override fun onBackPressed() {
        // Disabled
    }

    override fun onAlreadyOwned() {}

    override fun onPurchasesUpdated(purchases: List<Purchase>?) {
        // A purchase reported as completed ends the splash at once.
        if (hasCompletedPurchase(purchases)) markPremiumAndProceed()
    }

    /**
     * A null or empty list gives false; pending purchases do not count, only the PURCHASED state.
     */
    private fun hasCompletedPurchase(purchases: List<Purchase>?): Boolean =
        purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true

    override fun onCanceled() {}

    override fun onServiceUnavailable() {}

    override fun onHistoryResponse(list: ArrayList<ProductDetails>?) {}

    override fun onPurchasesResult(purchases: List<Purchase>?) {
        // Unlike onPurchasesUpdated, a result with no completed purchase clears the premium flag,
        // so the stored flag follows the latest query.
        if (hasCompletedPurchase(purchases)) markPremiumAndProceed() else clearPremiumFlag()
    }

    override fun onHistoryResult(history: ArrayList<ProductDetails>?) {}

    override fun onQueryResult(skuDetailsList: List<Purchase>?) {}
}
