/*
 * Adds the AdMob banner size that a banner slot requests to the shared ad unit settings.
 */
package save.status.download.status.videosaver.utils.adsManager;

import androidx.annotation.Keep;

import com.google.android.gms.ads.AdSize;

@Keep
public interface BannerADUnit
        extends ADUnitType {
    public AdSize getAdSizeAM();

    public void setAdSizeAM(AdSize adSizeAM);
}
