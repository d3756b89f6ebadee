package app.messages;

import android.content.Context;

import app.databinding.SettingsBinding;

import callbacks.Transformer;

import com.google.android.gms.internal.measurement.j3_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.ui.settings.SettingsActivity;

/**
 * kind fixes the owner type: 0 is UsersFragment, 1 is SettingsActivity, 2 is Transformer, and
 * anything else is d8.l_2. s() and u() are paired outcomes.
 */
public final class ActionCallback extends j3_2 {
    public final int kind;
    public final Object owner;

    public ActionCallback(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void s(Context context, ArrayList arrayList) {
        switch (kind) {
            case 0:
                super.s(context, arrayList);
                return;
            case 1:
                super.s(context, arrayList);
                SettingsActivity activity = (SettingsActivity) owner;
                SettingsBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both switches are turned off here, whereas u() starts the auto service instead.
                // A missing binding throws.
                binding.serviceSwitch.setChecked(false);
                SettingsBinding binding2 = activity.binding;
                if (binding2 != null) {
                    binding2.autoStartSwitch.setChecked(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                super.s(context, arrayList);
                ((Transformer) owner).transform(Boolean.FALSE);
                return;
            default:
                super.s(context, arrayList);
                ((d8.l_2) owner).t = false;
        }
    }

    @Override
    public final void u() {
        switch (kind) {
            case 0:
                int requestCode = UsersFragment.REQUEST_PERMISSION;
                ((UsersFragment) owner).openNotificationSettings();
                return;
            case 1:
                int defaultState = SettingsActivity.defaultState;
                ((SettingsActivity) owner).startAutoService();
                return;
            case 2:
                ((Transformer) owner).transform(Boolean.TRUE);
                return;
            default:
                ((d8.l_2) owner).t = true;
        }
    }
}
