// Stand-in for a player-library internal that R8 merged into androidx.lifecycle.MergedHelpers (no served package
// has it under this role): declares only what MergedHelpers uses.
package app.drm;

public final class KeyRequest {

    public final byte[] data;
    public final String licenseServerUrl;

    public KeyRequest(byte[] data, String licenseServerUrl) {
        this.data = data;
        this.licenseServerUrl = licenseServerUrl;
    }
}
