// Stand-in for a player-library internal that R8 merged into androidx.lifecycle.q0_2 (no served package
// has it under this role): declares only what q0_2 uses.
package app.drm;

public final class KeyRequest {

    public final byte[] data;
    public final String licenseServerUrl;

    public KeyRequest(byte[] data, String licenseServerUrl) {
        this.data = data;
        this.licenseServerUrl = licenseServerUrl;
    }
}
