// Stand-in for a Firebase internal callback registry: the app's copy of InstallationLockHelper only stores it.
package firebasecore;

public class CallbackRegistry {
}
