package payload;

/**
 * Value type over files and orgId. files must not be null, since equals and hashCode call it
 * directly.
 */
public final class FilesPayload extends Payload {
    public final ProviderRecord files;
    public final String orgId;

    public FilesPayload(ProviderRecord providerRecord, String str) {
        this.files = providerRecord;
        this.orgId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal only when files match and orgId matches, where a null orgId equals only another
        // null orgId.
        if ((obj instanceof FilesPayload) && this.files.equals(((FilesPayload) obj).files)) {
            String str = this.orgId;
            if (str == null) {
                if (((FilesPayload) obj).orgId == null) {
                    return true;
                }
            } else if (str.equals(((FilesPayload) obj).orgId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Must stay consistent with equals: both fields feed the hash, and a null orgId
        // contributes 0.
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String str = this.orgId;
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("FilesPayload{files=").append(this.files).append(", orgId=").append(this.orgId).append("}").toString();
    }
}
