// Stand-in for a Firebase Crashlytics internal (an R8-merged callable holder): declares only what the app's copy of InstallationLockHelper uses.
package crash;

public class MergedCallable {
    public Object target;

    public MergedCallable(Object target, int kind, Boolean value) {
        this.target = target;
    }
}
