/*
 * Builds the Bundle that the SavedStateRegistry asks for, with kind choosing how target is
 * treated. Kind 1 marks fragment state and stops a lifecycle registry, and kind 0 saves the
 * activity result registry. Any other kind hands off to a FragmentStateSaver.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentActivityState;
import androidx.fragment.app.FragmentStateSaver;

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
            FragmentActivityState activity = (FragmentActivityState) target;
            int state = FragmentActivityState.initMarker;

            // keep calling until it reports false
            while (FragmentActivityState.markState(((FragmentHostCallback) activity.fragments.host).getFragmentManager())) {
            }

            // ON_STOP is sent only after markState has returned false. The Bundle returned for
            // this case is always empty.
            activity.fragmentLifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
            bundle = new Bundle();
            break;
         case 0:
            ComponentActivity componentActivity = (ComponentActivity) target;
            // If target is null, getClass throws NullPointerException here, before any bundle is
            // made.
            componentActivity.getClass();
            bundle = new Bundle();
            androidx.activity.result.ActivityResultRegistry registry = componentActivity.getActivityResultRegistry();
            registry.getClass();
            // The registry's own save writes the KEY_COMPONENT_ACTIVITY_REGISTERED_RCS / _KEYS,
            // _LAUNCHED_KEYS and _PENDING_RESULT entries (its maps are private).
            registry.onSaveInstanceState(bundle);
            break;
         default:
            // Kinds other than 0 and 1 land here, so target must implement FragmentStateSaver. Its
            // bundle is returned as it is.
            bundle = ((FragmentStateSaver) target).saveAllState();
      }

      return bundle;
   }
}
