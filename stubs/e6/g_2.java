// Stand-in for the FirebaseApp: declares only what the app's copy of InstallationLockHelper uses (its context and persistence key).
package e6;

public class g_2 {
    public android.content.Context a;
    private final String persistenceKey;

    public g_2(android.content.Context context, String persistenceKey) {
        this.a = context;
        this.persistenceKey = persistenceKey;
    }

    /** Checks that the app was not deleted. */
    public void a() {
    }

    public String c() {
        return persistenceKey;
    }
}
