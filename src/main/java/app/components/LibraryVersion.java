/*
 * Immutable pair of a library name and its version string, with value-based equality. Both parts
 * are required, and a null for either throws NullPointerException at construction.
 */
package app.components;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }

        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }

        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (o == this) {
            return true;
        } else {
            if (o instanceof LibraryVersion) {
                LibraryVersion that = (LibraryVersion)o;
                // Both strings must be equal, case-sensitively, and the other object must also be
                // a LibraryVersion.
                result = this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
            }
            return result;
        }
    }

    @Override
    public final int hashCode() {
        // The name is mixed with the prime 1000003 before the version is XORed in. Swapping the
        // two strings therefore usually gives a different hash.
        int h = (this.libraryName.hashCode() ^ 1000003) * 1000003;
        return h ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version=").append(this.version).append("}").toString();
    }
}
