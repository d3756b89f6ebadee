// Stand-in for the Firebase Installations persisted entry: declares only what the app's copy of InstallationLockHelper reads.
package installations;

public class PersistedInstallationEntry {
    public static int initMarker;
    public String fid;
    public RegistrationStatus status;
    public String authToken;
    public String refreshToken;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public String fisError;
}
