/*
 * Value object that pairs a provider record with an optional organisation id. Two payloads are
 * equal when their files are equal and their orgIds are either both null or equal. hashCode mixes
 * the same two fields, so equal payloads hash alike.
 */
package payload;

public final class FilesPayload extends Payload {
    public final ProviderRecord files;
    public final String orgId;

    public FilesPayload(ProviderRecord files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // files must be non-null, because equals and hashCode call methods on it without a check.
        if ((obj instanceof FilesPayload) && this.files.equals(((FilesPayload) obj).files)) {
            String orgId = this.orgId;
            if (orgId == null) {
                if (((FilesPayload) obj).orgId == null) {
                    return true;
                }
            } else if (orgId.equals(((FilesPayload) obj).orgId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The record's hash is XORed with 1000003 and then multiplied by 1000003. The result is
        // XORed with orgId's hash, or with 0 when orgId is null.
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String orgId = this.orgId;
        return hashCode ^ (orgId == null ? 0 : orgId.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("FilesPayload{files=").append(this.files).append(", orgId=").append(this.orgId).append("}").toString();
    }
}
