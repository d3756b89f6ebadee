/*
 * Reacts to the two settings switches: action 0 handles the notify switch and any other value
 * handles the auto-save switch. Each change stores the new state in preferences. Switching one on
 * turns the other off and starts the auto service. Switching one off stops the running service
 * only when the other switch is off too, so the switches act as mutually exclusive while sharing
 * one service.
 */
package app.settings;

import android.content.Intent;
import android.widget.CompoundButton;

import app.databinding.SettingsBinding;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.services.AutoService;
import save.status.download.status.videosaver.ui.settings.SettingsActivity;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final int action;
   public final SettingsActivity activity;

   public SettingsCheckListener(SettingsActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      int action = this.action;
      SettingsActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intent intent;
      switch (action) {
         case 0:
             // The preference is written first, so it records this switch's state even if turning
             // the other switch off then runs that switch's own listener.
             activity.preferenceStore.getValue().putBoolean("key_notify", isChecked);
            if (isChecked) {
               SettingsBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               if (binding.switchAutoSave.isChecked()) {
                  SettingsBinding currentBinding = activity.binding;
                  if (currentBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  // If the auto-save switch has the matching listener, unchecking it runs that
                  // listener with false. That listener sees notify already on, so it leaves the
                  // service running.
                  currentBinding.switchAutoSave.setChecked(false);
               }
            }

            if (isChecked) {
               activity.startAutoService();
            } else {
               SettingsBinding latestBinding = activity.binding;
               if (latestBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // The service is stopped only when both switches are off, and only while
               // AutoService reports that it is running.
               if (!latestBinding.switchAutoSave.isChecked() && AutoService.isRunning) {
                  intent = new Intent(activity, AutoService.class);
                   activity.stopService(intent);
              }
            }
            break;
         default:
            // Same steps as case 0 with the roles swapped: this case writes key_save, turns off
            // switchNotify, and checks switchNotify before stopping the service.
            activity.preferenceStore.getValue().putBoolean("key_save", isChecked);
            if (isChecked) {
               SettingsBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               if (binding.switchNotify.isChecked()) {
                  SettingsBinding currentBinding = activity.binding;
                  if (currentBinding == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }

                  currentBinding.switchNotify.setChecked(false);
               }
            }

            if (isChecked) {
               activity.startAutoService();
            } else {
               SettingsBinding latestBinding = activity.binding;
               if (latestBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               if (!latestBinding.switchNotify.isChecked() && AutoService.isRunning) {
                  intent = new Intent(activity, AutoService.class);
                  activity.stopService(intent);
               }
            }
      }
   }
}
