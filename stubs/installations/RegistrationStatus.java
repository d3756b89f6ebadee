// Stand-in for the Firebase Installations registration-status enum: declares the constants the app's copy of InstallationLockHelper uses.
package installations;

public enum RegistrationStatus {
    ATTEMPT_MIGRATION
}
