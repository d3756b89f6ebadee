package save.status.download.status.videosaver.utils.adsManager;

import androidx.annotation.Keep;

import w4.f_2;

@Keep
public interface BannerADUnit
        extends ADUnitType {
    /**
     * Ad size used when the banner is requested.
     */
    public f_2 getAdSizeAM();

    public void setAdSizeAM(f_2 adSizeAM);
}
