package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.z_2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Produces the saved-state bundle for the target chosen by a.
 */
public final class f_2 implements p0.d_2 {
   public final int a;
   public final Object b;

   public f_2(int type, Object target) {
      this.a = type;
      this.b = target;
   }

   @Override
   public final Bundle a() {
      int type = this.a;
      Object target = this.b;
      Bundle bundle;
      switch (type) {
         case 1:
            a0_2 activity = (a0_2) target;
            int state = a0_2.R;

            // keep calling until it reports false
            while (a0_2.x(((z_2) activity.M.t).A)) {
            }

            // Stop is dispatched only after that loop finishes.
            activity.N.e(androidx.lifecycle.m_2.ON_STOP);
            bundle = new Bundle();
            break;
         case 0:
            n_2 componentActivity = (n_2) target;
            componentActivity.getClass();
            bundle = new Bundle();
            androidx.activity.result.g_2 registry = componentActivity.E;
            registry.getClass();
            HashMap registeredKeys = registry.b;
            // Request codes and keys come from the same map's values and keySet, keeping their
            // order paired for restore.
            bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(registeredKeys.values()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(registeredKeys.keySet()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.d));
            // Cloned so later changes to pending results do not alter the saved bundle.
            bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.g.clone());
            break;
         default:
            bundle = ((q0_2) target).T();
      }

      return bundle;
   }
}
