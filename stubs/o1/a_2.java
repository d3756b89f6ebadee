// Stand-in for the Play services Tasks factory: declares only what the app's copy of InstallationLockHelper calls.
package o1;

public final class a_2 {
    /** A task already completed with {@code result}. */
    public static y5.o_2 x(Object result) {
        return new y5.o_2();
    }
}
