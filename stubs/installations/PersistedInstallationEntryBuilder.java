// Stand-in for the Firebase Installations persisted-entry builder: declares only what the app's copy of InstallationLockHelper uses.
package installations;

public class PersistedInstallationEntryBuilder {
    public String fid;
    public RegistrationStatus status;
    public String authToken;
    public String refreshToken;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public String fisError;

    public void setRegistrationStatus(RegistrationStatus status) {
        this.status = status;
    }

    /**
     * No check here, unlike the real builder, which throws IllegalStateException when required
     * properties are unset.
     */
    public PersistedInstallationEntry build() {
        PersistedInstallationEntry entry = new PersistedInstallationEntry();
        entry.fid = fid;
        entry.status = status;
        entry.authToken = authToken;
        entry.refreshToken = refreshToken;
        entry.expiresInSecs = expiresInSecs;
        entry.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        entry.fisError = fisError;
        return entry;
    }
}
