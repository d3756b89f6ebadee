// Stand-in for the Play services Tasks Continuation interface: declares only the method the app's copy of InstallationLockHelper implements.
package y5;

public interface a_2 {
    Object h(h_2 task);
}
