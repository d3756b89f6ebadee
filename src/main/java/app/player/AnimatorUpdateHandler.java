package app.player;

import android.animation.ValueAnimator;

import save.status.download.status.videosaver.ui.launcher.LauncherActivity;

/**
 * Animator update listener, by kind: 1 moves the launcher's splash progress bar to the animated value.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public AnimatorUpdateHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Other kinds do nothing. The animator must give Integer values, as from ofInt, or the
        // cast throws.
        if (kind == 1) {
            ((LauncherActivity) target).binding.progressBar.setProgress((Integer) animation.getAnimatedValue());
        }
    }
}
