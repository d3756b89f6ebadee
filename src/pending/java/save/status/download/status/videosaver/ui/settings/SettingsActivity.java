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
import androidx.lifecycle.s0_2;

import statussaver.ui.BaseActivity;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.p3_2;

import app.databinding.SettingsBinding;

import app.language.LanguageItem;

import messages.PermissionResultCallback;

import p.d_2;

import prefs.PreferenceStore;

import r6.n0_2;

import save.status.download.status.videosaver.R;
import save.status.download.status.videosaver.services.AutoService;
import save.status.download.status.videosaver.ui.main.MainActivity;

import app.settings.SettingsCheckListener;
import app.settings.SettingsClickListener;

import t7.f_2;

public final class SettingsActivity extends BaseActivity {
    public static final int defaultState = 0;
    public SettingsBinding binding;
    public final f_2 permissionHelper;

    public SettingsActivity() {
        f_2 lazy = new f_2(new s0_2(9, this));
        permissionHelper = lazy;
    }

    @Override
    public void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding2 = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        n0_2.e(binding2, "setContentView(...)");
        this.binding = (SettingsBinding) binding2;

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.setting));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView rowPrivacyPolicy = binding.rowPrivacyPolicy;
        TextView rowTermsAndConditions = binding.rowTermsAndConditions;
        ConstraintLayout rowNotification = binding.rowNotification;
        ConstraintLayout rowAutoSave = binding.rowAutoSave;

        com.bumptech.glide.AppUtils.setClickListenerSafe(new SettingsClickListener(this, 0), rowPrivacyPolicy);
        com.bumptech.glide.AppUtils.setClickListenerSafe(new SettingsClickListener(this, 1), rowTermsAndConditions);
        SettingsBinding binding3 = binding;
        TextView tv = binding3.savePath;
        String path = getExternalMediaDirs()[0].getPath();
        String savePathDesc = getString(R.string.save_path,path);
        tv.setText(savePathDesc);
        com.bumptech.glide.AppUtils.setClickListenerSafe(new SettingsClickListener(this, 2), rowNotification);

        SettingsCheckListener checkedChangeListener1 = new SettingsCheckListener(this, 0);
        binding.switchNotify.setOnCheckedChangeListener(checkedChangeListener1);
        CompoundButton switchCompat1 = binding.switchNotify;
        PreferenceStore save = (PreferenceStore) permissionHelper.a();
        SharedPreferences preferences = save.preferences;
        switchCompat1.setChecked(preferences.getBoolean("key_notify", false));

        com.bumptech.glide.AppUtils.setClickListenerSafe(new SettingsClickListener(this, 3), rowAutoSave);
        SettingsCheckListener checkedChangeListener = new SettingsCheckListener(this, 1);
        binding.switchSave.setOnCheckedChangeListener(checkedChangeListener);
        CompoundButton switchCompat = binding.switchSave;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        n0_2.e(prefs, "getDefaultSharedPreferences(...)");
        switchCompat.setChecked(prefs.getBoolean("key_save", false));

        TextView textView = binding.languageName;
        String name = ((LanguageItem) j3_2.i().get(this.getSelectedLanguageIndex())).name;
        textView.setText(name);
        ConstraintLayout rowLanguage = binding.rowLanguage;
        n0_2.e(rowLanguage, "rowLanguage");
        com.bumptech.glide.AppUtils.setClickListenerSafe(new SettingsClickListener(this, 4), rowLanguage);
    }

    @Override
    public boolean onNavigateUp() {
        this.onBackPressed();
        return super.onNavigateUp();
    }

    public void startAutoService() {
        boolean is33Above = (Build.VERSION.SDK_INT >= 33);

        if (is33Above) {
            int permissionStatus = d_2.a(this, Manifest.permission.POST_NOTIFICATIONS);
            if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                if (!AutoService.isRunning) {
                    Intent serviceIntent = new Intent(this, AutoService.class);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        q.f_2.b(this, serviceIntent);
                    } else {
                        startService(serviceIntent);
                    }
                }
            } else {
                p3_2.c(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, null, new PermissionResultCallback(1, this));
            }

        } else {
            if (!AutoService.isRunning) {
                Intent serviceIntent = new Intent(this, AutoService.class);
                Object ignored = d_2.a;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    q.f_2.b(this, serviceIntent);
                } else {
                    startService(serviceIntent);
                }
            }
        }
    }
}
