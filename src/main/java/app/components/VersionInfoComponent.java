/*
 * Creates dependency instances on request from a container. With type 0, it builds a
 * LibraryVersion whose value is read from the app's Context, using the extractor's kind. Kind 13
 * reads target SDK, 14 reads min SDK, 15 reads device form factor, and anything else reads the
 * installer package. Any other type delegates to a registration's own factory inside a named
 * systrace section. An unavailable value becomes an empty string, never null, so LibraryVersion's
 * null check is not hit.
 */
package app.components;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import dispatch.KindDispatcher;

import registry.DependencyContainer;
import registry.InstanceFactory;
import registry.Registration;

public final class VersionInfoComponent implements InstanceFactory {
    public final int type;
    public final String name;
    public final Object source;

    /**
     * `name` is either the resulting LibraryVersion's library name or the trace section label,
     * depending on `type`.
     */
    public VersionInfoComponent(int type, Object source, String name) {
        this.type = type;
        this.name = name;
        this.source = source;
    }

    @Override
    public final Object create(DependencyContainer container) {
        int type = this.type;
        String name = this.name;
        Object source = this.source;
        switch(type) {
            case 0:
                VersionExtractor extractor = (VersionExtractor)source;
                // The Context is looked up fresh from the container on each create call.
                Context context = (Context)container.get(Context.class);
                String value;
                switch(((KindDispatcher)extractor).kind) {
                    case 13:
                        ApplicationInfo targetInfo = context.getApplicationInfo();
                        // A missing ApplicationInfo yields an empty value rather than an
                        // exception.
                        if (targetInfo != null) {
                            value = String.valueOf(targetInfo.targetSdkVersion);
                            break;
                        } else {
                            value = "";
                            break;
                        }
                    case 14:
                        ApplicationInfo minInfo = context.getApplicationInfo();
                        // minSdkVersion is there from API level 24 on.
                        if (minInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            value = String.valueOf(minInfo.minSdkVersion);
                            break;
                        } else {
                            value = "";
                            break;
                        }
                    case 15:
                        int sdk = Build.VERSION.SDK_INT;
                        // Features are checked in a fixed order, and the first match wins. A
                        // device reporting both television and watch is reported as "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        } else if (sdk >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                            break;
                        } else {
                            value = "";
                            break;
                        }
                    default:
                        // A null installer, for example for a sideloaded app, gives an empty
                        // value. A non-null installer is passed through safeValue first.
                        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installer != null) {
                            value = FirebaseCommonRegistrar.safeValue(installer);
                            break;
                        } else {
                            value = "";
                    }
                }

                return new LibraryVersion(name, value);
            default:
                Registration registration = (Registration)source;
                try {
                    // endSection sits in finally, so the section is closed even when the factory
                    // throws.
                    Trace.beginSection(name);
                    return registration.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
