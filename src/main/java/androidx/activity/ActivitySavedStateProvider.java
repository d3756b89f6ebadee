package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.q0_2;

import androidx.savedstate.SavedStateRegistry;

/**
 * Produces the saved-state bundle for the target chosen by kind.
 */
public final class ActivitySavedStateProvider implements SavedStateRegistry.SavedStateProvider {
   public final int kind;
   public final Object target;

   public ActivitySavedStateProvider(int type, Object target) {
      this.kind = type;
      this.target = target;
   }

   @Override
   public final Bundle saveState() {
      int type = this.kind;
      Object target = this.target;
      Bundle bundle;
      switch (type) {
         case 1:
            a0_2 activity = (a0_2) target;
            int state = a0_2.R;

            // keep calling until it reports false
            while (a0_2.x(((FragmentHostCallback) activity.M.t).getFragmentManager())) {
            }

            // Stop is dispatched only after that loop finishes.
            activity.N.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
            bundle = new Bundle();
            break;
         case 0:
            ComponentActivity componentActivity = (ComponentActivity) target;
            componentActivity.getClass();
            bundle = new Bundle();
            androidx.activity.result.ActivityResultRegistry registry = componentActivity.getActivityResultRegistry();
            registry.getClass();
            // The registry's own save writes the KEY_COMPONENT_ACTIVITY_REGISTERED_RCS / _KEYS,
            // _LAUNCHED_KEYS and _PENDING_RESULT entries (its maps are private).
            registry.onSaveInstanceState(bundle);
            break;
         default:
            bundle = ((q0_2) target).T();
      }

      return bundle;
   }
}
