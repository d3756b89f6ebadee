/*
 * Each constant carries per-placement ad settings behind the ADUnitType getters and setters. Enum
 * constants are process-wide singletons, so a setter changes that placement for every caller until
 * the process ends, and nothing here persists it. @Keep stops shrinking from renaming or removing
 * the constants.
 */
package save.status.download.status.videosaver.utils.adsManager;

import androidx.annotation.Keep;

import save.status.download.status.videosaver.R;

/**
 * Every ad placement of the app, with the string resource that holds its AdMob unit id.
 */
@Keep
public enum ADUnitPlacements implements ADUnitType {
    SPLASH_INTER_AD(R.string.splash_inter_ad),
    INTER_ON_ACTION_AD(R.string.inter_on_action_ad),
    STATUS_FRAGMENT_NATIVE_AD(R.string.status_fragment_native_ad),
    MESSAGE_FRAGMENT_NATIVE_AD(R.string.message_fragment_native_ad),
    DIRECT_FRAGMENT_NATIVE_AD(R.string.direct_fragment_native_ad),
    VIEW_ACTIVITY_NATIVE_AD(R.string.view_activity_native_ad),
    LANGUAGE_ACTIVITY_NATIVE_AD(R.string.language_activity_native_ad),
    IMAGE_PREVIEW_NATIVE_AD(R.string.image_preview_native_ad),
    VIDEO_PREVIEW_NATIVE_AD(R.string.video_preview_native_ad);

    /**
     * Every placement starts with AdMob priority.
     */
    private AdsPriority priority = AdsPriority.ADMOB;
    /**
     * Null until setAdUnitIDFB is called; it is boxed so that it can be null.
     */
    private Integer adUnitIDFB;
    /**
     * Starts at 1 for every placement.
     */
    private int mediaAspectRatio = 1;
    private int adChoicesPlacement = 1;
    /**
     * A string resource id rather than the unit id itself; the unit id is that resource's text.
     */
    private int adUnitIDAM;

    ADUnitPlacements(int adUnitIDAM) {
        this.adUnitIDAM = adUnitIDAM;
    }

    @Override
    public AdsPriority getPriority() {
        return priority;
    }

    @Override
    public void setPriority(AdsPriority priority) {
        this.priority = priority;
    }

    @Override
    public Integer getAdUnitIDFB() {
        return adUnitIDFB;
    }

    @Override
    public void setAdUnitIDFB(Integer adUnitIDFB) {
        this.adUnitIDFB = adUnitIDFB;
    }

    @Override
    public void setMediaAspectRatio(int mediaAspectRatio) {
        this.mediaAspectRatio = mediaAspectRatio;
    }

    @Override
    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    @Override
    public void setAdChoicesPlacement(int adChoicesPlacement) {
        this.adChoicesPlacement = adChoicesPlacement;
    }

    @Override
    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    @Override
    public int getAdUnitIDAM() {
        return adUnitIDAM;
    }

    /**
     * Points the placement at another resource for the rest of the process.
     */
    @Override
    public void setAdUnitIDAM(int adUnitIDAM) {
        this.adUnitIDAM = adUnitIDAM;
    }
}
