// Stand-in for the Firebase Installations registration-status enum: declares the constants the app's copy of InstallationLockHelper uses.
package g7;

public enum c_2 {
    ATTEMPT_MIGRATION
}
