/*
 * Works out once, when the object is built, whether data collection is enabled, and keeps the
 * answer in a final field. A value saved in device-protected preferences under the persistence key
 * wins. Otherwise the flag comes from the app's manifest meta-data. It is true when neither source
 * gives a value or the package lookup fails.
 */
package datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class DataCollectionConfig {
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String persistenceKey) {

        Context storageContext =  ContextCompat.createDeviceProtectedStorageContext(context);

        // The persistence key is part of the preferences file name, so each key reads its own
        // stored flag.
        SharedPreferences prefs = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);

        if (prefs.contains("firebase_data_collection_default_enabled"))
            this.dataCollectionEnabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        else {
            // Starts as true, so a missing package manager, missing meta-data or absent key all
            // leave collection enabled.
            boolean flag = true;
            try {
                ApplicationInfo applicationInfo;
                PackageManager manager = storageContext.getPackageManager();
                // Without GET_META_DATA, metaData is null and the
                // manifest value is never read.
                if ((manager != null)
                        && ((applicationInfo = manager.getApplicationInfo(storageContext.getPackageName(), PackageManager.GET_META_DATA)) != null)
                        && (applicationInfo.metaData != null)
                        && (applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled"))) {
                    flag = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
                flag = true;
            }
            this.dataCollectionEnabled = flag;
        }
    }
}
