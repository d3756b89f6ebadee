package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Onboarding binding that exposes only the next button.
 */
public abstract class OnboardingBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button nextButton;

  static {
    // Fixed at zero in the static initializer and not read by the shown code.
    DEFAULT_VALUE = 0;
  }

  public OnboardingBinding(View view, Button nextButton) {
    // No component and no observable fields.
    super(null, view, 0);
    this.nextButton = nextButton;
  }
}
