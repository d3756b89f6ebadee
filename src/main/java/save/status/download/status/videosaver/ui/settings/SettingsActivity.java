/*
 * Runs the settings screen: privacy, terms, notification, auto-save and language rows, plus a
 * label for the save path. The notification switch reads "key_notify" from the injected
 * PreferenceStore, while the auto-save switch reads "key_save" from the default SharedPreferences.
 * startAutoService starts AutoService, asking for notification permission first on Android 13 and
 * later. A locale change restarts MainActivity.
 */
package save.status.download.status.videosaver.ui.settings;

import android.Manifest;
import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;

import statussaver.ui.BaseActivity;

import app.language.LanguageStore;

import app.databinding.SettingsBinding;

import app.messages.ActionCallback;
import app.permissions.Permissions;

import prefs.PreferenceStore;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.koin.java.KoinJavaComponent;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.services.AutoService;
import save.status.download.status.videosaver.ui.main.MainActivity;
import save.status.download.status.videosaver.utils.AppUtils;

import app.settings.SettingsCheckListener;
import app.settings.SettingsClickListener;

public final class SettingsActivity extends BaseActivity {
    public static final int defaultState = 0;
    public SettingsBinding binding;
    /**
     * Koin resolves this lazily, so PreferenceStore is first created at the getValue call in
     * onCreate, not in the constructor.
     */
    public final Lazy<PreferenceStore> preferenceStore;

    public SettingsActivity() {
        Lazy<PreferenceStore> lazy = KoinJavaComponent.inject(PreferenceStore.class);
        preferenceStore = lazy;
    }

    @Override
    public void onAfterLocaleChanged() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with NEW_TASK removes the activities above MainActivity, so the rebuilt
        // screens use the new locale. finish() then closes this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflated = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        Intrinsics.checkNotNullExpressionValue(inflated, "setContentView(...)");
        this.binding = (SettingsBinding) inflated;

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.setting));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView rowPrivacyPolicy = binding.rowPrivacyPolicy;
        TextView rowTermsAndConditions = binding.rowTermsAndConditions;
        ConstraintLayout rowNotification = binding.rowNotification;
        ConstraintLayout rowAutoSave = binding.rowAutoSave;

        AppUtils.setClickListenerSafe(new SettingsClickListener(this, 0), rowPrivacyPolicy);
        AppUtils.setClickListenerSafe(new SettingsClickListener(this, 1), rowTermsAndConditions);
        TextView savePathView = binding.savePath;
        // Uses the first external media directory, passed as the argument to the save_path format
        // string.
        String path = getExternalMediaDirs()[0].getPath();
        String savePathDesc = getString(R.string.save_path,path);
        savePathView.setText(savePathDesc);
        AppUtils.setClickListenerSafe(new SettingsClickListener(this, 2), rowNotification);

        SettingsCheckListener notifyListener = new SettingsCheckListener(this, 0);
        // The listener is attached before setChecked. A stored true value therefore changes the
        // state from its initial false and fires the listener during onCreate.
        binding.switchNotify.setOnCheckedChangeListener(notifyListener);
        CompoundButton notifySwitch = binding.switchNotify;
        PreferenceStore store = preferenceStore.getValue();
        SharedPreferences preferences = store.preferences;
        // Defaults to false when "key_notify" was never written.
        notifySwitch.setChecked(preferences.getBoolean("key_notify", false));

        AppUtils.setClickListenerSafe(new SettingsClickListener(this, 3), rowAutoSave);
        SettingsCheckListener autoSaveListener = new SettingsCheckListener(this, 1);
        binding.switchAutoSave.setOnCheckedChangeListener(autoSaveListener);
        CompoundButton autoSaveSwitch = binding.switchAutoSave;
        // This switch reads the default SharedPreferences, not the PreferenceStore used for the
        // notify switch.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferences(...)");
        autoSaveSwitch.setChecked(prefs.getBoolean("key_save", false));

        TextView textView = binding.languageName;
        // getLanguageIndex must be within the size of LanguageStore.getLanguages(), or get throws.
        String name = LanguageStore.getLanguages().get(this.getLanguageIndex()).langName;
        textView.setText(name);
        ConstraintLayout rowLanguage = binding.rowLanguage;
        Intrinsics.checkNotNullExpressionValue(rowLanguage, "rowLanguage");
        AppUtils.setClickListenerSafe(new SettingsClickListener(this, 4), rowLanguage);
    }

    @Override
    public boolean onNavigateUp() {
        // onBackPressed closes the screen, and the superclass result is still returned to the
        // caller.
        this.onBackPressed();
        return super.onNavigateUp();
    }

    /**
     * On API 33+ the service starts only once POST_NOTIFICATIONS is granted; otherwise a
     * permission request is made through Permissions.check with ActionCallback code 1. Below 33 no
     * permission is checked.
     */
    public void startAutoService() {
        boolean is33Above = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);

        if (is33Above) {
            int permissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
            if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                // The AutoService.isRunning check avoids sending a second start intent to a
                // service that is already running.
                if (!AutoService.isRunning) {
                    Intent serviceIntent = new Intent(this, AutoService.class);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On API 26+ a background start must go through startForegroundService.
                        // Inside this API 33 branch that condition always holds.
                        ContextCompat.startForegroundService(this, serviceIntent);
                    } else {
                        startService(serviceIntent);
                    }
                }
            } else {
                Permissions.check(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, null, new ActionCallback(1, this));
            }

        } else {
            if (!AutoService.isRunning) {
                Intent serviceIntent = new Intent(this, AutoService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(this, serviceIntent);
                } else {
                    startService(serviceIntent);
                }
            }
        }
    }
}
