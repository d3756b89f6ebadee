// Stand-in for the FirebaseApp: declares only what the app's copy of InstallationLockHelper uses (its context and persistence key).
package firebasecore;

public class FirebaseAppInfo {
    public android.content.Context applicationContext;
    private final String persistenceKey;

    public FirebaseAppInfo(android.content.Context context, String persistenceKey) {
        this.applicationContext = context;
        this.persistenceKey = persistenceKey;
    }

    /** Checks that the app was not deleted. */
    public void checkNotDeleted() {
    }

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
