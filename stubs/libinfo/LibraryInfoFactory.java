// Stand-in for the Firebase library-version factory (not in the build): the version extractor and the
// library name it is built with.
package libinfo;

import versions.VersionExtractor;

public final class LibraryInfoFactory {

    public final int kind;
    public final VersionExtractor extractor;
    public final String libraryName;

    public LibraryInfoFactory(int kind, VersionExtractor extractor, String libraryName) {
        this.kind = kind;
        this.extractor = extractor;
        this.libraryName = libraryName;
    }
}
