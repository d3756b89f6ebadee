// Stand-in for the Play services Task class: the app's copy of InstallationLockHelper only passes it on.
package y5;

public abstract class h_2 {
}
