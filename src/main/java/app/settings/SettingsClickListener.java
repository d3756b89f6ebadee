/*
 * Handles clicks on settings rows by action. Actions 0 and 1 open the privacy policy and the terms
 * pages, and 2 and 3 toggle the notify and auto-save switches. Any other value opens a
 * single-choice language dialog. Toggling goes through setChecked, so any checked-change listener
 * on the switch runs just as if the switch itself were tapped.
 */
package app.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import app.language.LanguageSelectListener;
import app.adapter.LanguageItem;

import save.status.download.status.videosaver.utils.AppUtils;
import app.language.LanguageStore;

import java.util.ArrayList;

import app.flow.ActionCallback;

import app.databinding.SettingsBinding;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
   public final int action;
   public final SettingsActivity activity;

   public SettingsClickListener(SettingsActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      SettingsActivity activity = this.activity;
      SettingsBinding binding;
      CompoundButton button;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      switch (action) {
         case 0:
            AppUtils.openPrivacyPolicy(activity);
            break;
         case 1:
            AppUtils.openTermsAndConditions(activity);
            break;
         case 2:
            binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               button = binding.switchNotify;
               // XOR with true flips the current state, so setChecked always changes it and fires
               // the switch's change listener.
               button.setChecked(button.isChecked() ^ true);
               break;
            }
         case 3:
            binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               button = binding.switchAutoSave;
               button.setChecked(button.isChecked() ^ true);
               break;
            }
         default:
            String title = activity.getString(R.string.language);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            // The index from getLanguageIndex is preselected, so it must count in the same order
            // as the list built below.
            int selectedIndex = activity.getLanguageIndex();
            // The callback holds the activity. It is wrapped in a LanguageSelectListener, which
            // receives the row the user picks.
            ActionCallback callback = new ActionCallback(1, activity);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_language_dialog_theme);
            builder.setTitle(title);
            builder.setCancelable(true);
            ArrayList<LanguageItem> languages = LanguageStore.getLanguages();
            // Names are added in the store's order, so row i of the dialog matches
            // languages.get(i).
            int capacity = languages.size();
            ArrayList<String> names = new ArrayList<>(capacity);

            for (LanguageItem languageItem : languages) names.add(languageItem.langName);
            builder.setSingleChoiceItems(names.toArray(new String[0]), selectedIndex, new LanguageSelectListener(callback));
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);

            // getWindow can return null, so the white background is set only when a window exists.
            // show comes last, after the dialog is fully configured.
            Window window = dialog.getWindow();
            if (window != null) {
               int color = ContextCompat.getColor(activity, R.color.white);
               window.setBackgroundDrawable(new ColorDrawable(color));
            }

            dialog.show();
      }
   }
}
