/*
 * Describes one ad slot's settings through getter and setter pairs: which network serves it, its
 * unit IDs, and its native media aspect ratio and AdChoices placement.
 */
package save.status.download.status.videosaver.utils.adsManager;

import androidx.annotation.Keep;

@Keep
public interface ADUnitType {
    public AdsPriority getPriority();

    public void setPriority(AdsPriority priority);

    public Integer getAdUnitIDFB();

    public void setAdUnitIDFB(Integer adUnitIDFB);

    public void setMediaAspectRatio(int mediaAspectRatio);

    public int getMediaAspectRatio();

    public void setAdChoicesPlacement(int adChoicesPlacement);

    public int getAdChoicesPlacement();

    /**
     * The interstitial loader uses this as a string resource ID for the AdMob unit.
     */
    public int getAdUnitIDAM();

    public void setAdUnitIDAM(int adUnitIDAM);
}
