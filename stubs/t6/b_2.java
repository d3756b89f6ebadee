// Stand-in for the Firebase Crashlytics file store: declares only the directory field the app's copy of InstallationLockHelper reads.
package t6;

public class b_2 {
    public Object b;
}
