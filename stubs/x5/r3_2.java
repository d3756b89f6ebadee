// Stand-in for a Firebase Crashlytics internal (an R8-merged callable holder): declares only what the app's copy of InstallationLockHelper uses.
package x5;

public class r3_2 {
    public Object c;

    public r3_2(Object c, int kind, Boolean value) {
        this.c = c;
    }
}
