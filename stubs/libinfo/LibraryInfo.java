// Stand-in for the Firebase library-version entry (not in the build): a library name and version.
package libinfo;

public final class LibraryInfo {

    public final String libraryName;
    public final String version;

    public LibraryInfo(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
