/*
 * Holds the splash layout's root, progress bar and TextView as final fields, each set once by the
 * subclass constructor.
 */
package app.databinding;

public abstract class SplashBindingBase extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final android.widget.TextView actionText;

    public SplashBindingBase(android.view.View view, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.core.widget.ContentLoadingProgressBar progressBar, android.widget.TextView actionText) {
        // Null binding component and zero observed fields, which leaves the runtime nothing to
        // watch.
        super(null, view, 0);
            this.rootLayout = rootLayout;
            this.progressBar = progressBar;
            this.actionText = actionText;

    }

}
