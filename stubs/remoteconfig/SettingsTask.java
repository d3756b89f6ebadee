// Stand-in for Firebase Remote Config's setConfigSettingsAsync body (SDK lambda inlined into
// MyApplication): stores the settings in the config metadata.
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

public final class SettingsTask implements Callable<Void> {
    public final FirebaseRemoteConfig instance;
    public final int kind;
    public final FirebaseRemoteConfigSettings settings;

    public SettingsTask(FirebaseRemoteConfig instance, int kind, FirebaseRemoteConfigSettings settings) {
        this.instance = instance;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        instance.fetchHandler.frcMetadata.setConfigSettings(settings);
        return null;
    }
}
