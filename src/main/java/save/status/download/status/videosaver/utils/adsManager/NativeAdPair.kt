/*
 * Holds a native ad that may be absent and fills a given FrameLayout with it for users who are not
 * premium.
 */
package save.status.download.status.videosaver.utils.adsManager

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.bumptech.glide.isPremiumUser
import save.status.download.status.videosaver.utils.inflateNativeAdView
import save.status.download.status.videosaver.utils.populateNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

@Keep
data class NativeAdPair(var nativeAM: NativeAd? = null) {
    fun isLoaded() = nativeAM!=null

    /**
     * Inflates layoutResId at once, but the swap is posted to the container. The old children are
     * removed and the ad appears only when that posted block runs. Nothing happens if the ad is
     * null, inflation returns null, or layout is null.
     */
    fun populate(context: Context, layoutResId: Int, layout: FrameLayout?) {
        // Nothing is populated when isPremiumUser(context) is true.
        if(isPremiumUser(context)) return
        if (nativeAM != null) {
            val container = context.inflateNativeAdView(layoutResId)
            container?.let {
                layout?.apply {
                        post {
                            removeAllViews()
                            // nativeAM is read again inside the posted block, at the moment that
                            // block runs.
                            nativeAM!!.populateNativeAdView(container)
                            addView(container)
                            visibility = View.VISIBLE
                        }
                }

            }
        }
    }
}
