/*
 * Lets code that takes a no-argument Kotlin callback flip one boolean on a LauncherActivity.
 * invoke writes the flag and returns Unit, so calling it again only writes true again.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import save.status.download.status.videosaver.ui.launcher.LauncherActivity;

/**
 * Callback that sets one flag on the launcher. Variant 0 sets navigateOnResume; any other variant
 * sets splashAdDismissed.
 */
public final class LauncherFlagSetter extends Lambda<Unit> implements Function0<Unit> {
    public final int variant;
    /**
     * invoke writes this activity's public field directly rather than going through a method.
     */
    public final LauncherActivity activity;

    public LauncherFlagSetter(LauncherActivity launcherActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = launcherActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        LauncherActivity launcherActivity = this.activity;
        // The outer and inner switches test the same field, so each outer branch reaches one fixed
        // inner case. For example, variant 0 goes to case 0 then case 0, and variant 5 goes to
        // default then default.
        switch (this.variant) {
            case 0:
                switch (this.variant) {
                    case 0:
                        launcherActivity.navigateOnResume = true;
                        break;
                    default:
                        launcherActivity.splashAdDismissed = true;
                        break;
                }
                return unit;
            default:
                switch (this.variant) {
                    case 0:
                        launcherActivity.navigateOnResume = true;
                        break;
                    default:
                        launcherActivity.splashAdDismissed = true;
                        break;
                }
                return unit;
        }
    }
}
