/*
 * Moves the launcher on when an animation finishes: onAnimationEnd runs the adapter's default
 * handler, then the activity's navigateToNextScreen.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.ui.launcher.LauncherActivity;

public final class LauncherAnimatorListener extends AnimatorListenerAdapter {
    public final LauncherActivity activity;

    public LauncherAnimatorListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        // A cancelled Android animator also reports onAnimationEnd, so navigation follows a cancel
        // as well.
        this.activity.navigateToNextScreen();
    }
}
