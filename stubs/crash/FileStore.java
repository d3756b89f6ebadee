// Stand-in for the Firebase Crashlytics file store: declares only the directory field the app's copy of InstallationLockHelper reads.
package crash;

public class FileStore {
    public Object rootDir;
}
