// Stand-in for the Play services Tasks SuccessContinuation interface: declares only the method the app's copy of InstallationLockHelper implements.
package y5;

public interface g_2 {
    o_2 j(Object result);
}
