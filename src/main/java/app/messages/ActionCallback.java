/*
 * Handles the outcome of a permission request, with kind and owner deciding what each result does.
 * A grant opens notification settings, starts the auto service, reports true to a transformer, or
 * sets a boolean holder. A denial always runs the base denial handling first. Except for kind 0,
 * it then undoes the matching step: it switches off both settings switches, reports false, or
 * clears the flag.
 */
package app.messages;

import android.content.Context;

import app.databinding.SettingsBinding;

import callbacks.Transformer;

import app.permissions.PermissionHandler;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import save.status.download.status.videosaver.ui.settings.SettingsActivity;

/**
 * kind fixes the owner type: 0 is UsersFragment, 1 is SettingsActivity, 2 is Transformer, and
 * anything else is a Ref.BooleanRef. onDenied() and onGranted() are paired outcomes.
 */
public final class ActionCallback extends PermissionHandler {
    public final int kind;
    public final Object owner;

    /**
     * Nothing checks that owner matches kind. A mismatched pair fails with ClassCastException only
     * when a result arrives.
     */
    public ActionCallback(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDenied(Context context, ArrayList arrayList) {
        switch (kind) {
            case 0:
                super.onDenied(context, arrayList);
                return;
            case 1:
                super.onDenied(context, arrayList);
                SettingsActivity activity = (SettingsActivity) owner;
                SettingsBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both switches are turned off here, whereas onGranted() starts the auto service instead.
                // A missing binding throws.
                binding.switchNotify.setChecked(false);
                // binding is read again here and checked a second time before the auto-save switch
                // is changed.
                SettingsBinding binding2 = activity.binding;
                if (binding2 != null) {
                    binding2.switchAutoSave.setChecked(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                super.onDenied(context, arrayList);
                ((Transformer) owner).transform(Boolean.FALSE);
                return;
            default:
                super.onDenied(context, arrayList);
                ((kotlin.jvm.internal.Ref.BooleanRef) owner).element = false;
        }
    }

    @Override
    public final void onGranted() {
        // Unlike onDenied, no branch here calls the base class.
        switch (kind) {
            case 0:
                ((UsersFragment) owner).openNotificationSettings();
                return;
            case 1:
                ((SettingsActivity) owner).startAutoService();
                return;
            case 2:
                ((Transformer) owner).transform(Boolean.TRUE);
                return;
            default:
                ((kotlin.jvm.internal.Ref.BooleanRef) owner).element = true;
        }
    }
}
