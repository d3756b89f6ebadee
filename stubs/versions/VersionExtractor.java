// Stand-in for the Firebase library-version extractor interface (not in the build).
package versions;

import android.content.Context;

public interface VersionExtractor {

    String extract(Context context);
}
