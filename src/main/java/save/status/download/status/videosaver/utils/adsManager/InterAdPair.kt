/*
 * Holds an interstitial ad that may be absent, reports whether one is held, and shows it on an
 * activity for users who are not premium.
 */
package save.status.download.status.videosaver.utils.adsManager

import android.app.Activity
import android.content.Context
import android.os.RemoteException
import android.preference.PreferenceManager
import android.util.Log
import androidx.annotation.Keep
import com.bumptech.glide.isPremiumUser
import com.google.android.gms.ads.interstitial.InterstitialAd

@Keep
data class InterAdPair(var interAM: InterstitialAd? = null) {
    fun isLoaded() = interAM!=null
    /**
     * Returns true whenever a non-premium user has an ad held, even when it returns early without
     * showing it. With isPreload set, the ad is shown only when InterDelayTimer reports the delay
     * spent and the is_show_app_open_ad preference is false; in every other preload case it
     * returns true without showing. A context that is not an Activity also gets true with nothing
     * shown.
     */
    fun showAd(context: Context, isPreload: Boolean = false): Boolean {
        // Returns false only when isPremiumUser(context) is true or no ad is held.
        if(!isPremiumUser(context) && interAM!=null) {
            if (isPreload) {
                if (InterDelayTimer.isDelaySpent()) {
                    if(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_show_app_open_ad", false)) return true
                } else  return true
            }
            if (context is Activity) {
                interAM?.let {
                    // Shows the ad on this activity through the ad's service
                    try {
                        it.show(context)
                    } catch (e: RemoteException) {
                        // A RemoteException from show is logged, and the method still returns
                        // true.
                        Log.w("InterAdPair", e)
                    }
                }
            }
            return true
        } else return false
    }
}
