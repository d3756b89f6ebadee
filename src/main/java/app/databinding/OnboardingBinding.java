/*
 * Exposes the next button of an onboarding layout, and inflates that layout as a binding without
 * attaching it to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import save.status.download.status.videosaver.R;

public abstract class OnboardingBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button nextButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public OnboardingBinding(View view, Button nextButton) {
    super(null, view, 0);
    this.nextButton = nextButton;
  }

  public static OnboardingBinding inflate(LayoutInflater inflater) {
    // The null parent and false leave the view unattached, so the caller must add it to a
    // hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.layout_works_design, null, false);
  }
}
