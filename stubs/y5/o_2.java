// Stand-in for the Play services Task implementation: the app's copy of InstallationLockHelper only returns it.
package y5;

public class o_2 extends h_2 {
}
