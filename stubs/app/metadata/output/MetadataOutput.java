// Stand-in for a player-library internal that R8 merged into androidx.lifecycle.MergedHelpers (no served package
// has it under this role): declares only what MergedHelpers uses.
package app.metadata.output;

import app.components.AppCallbackAdapter;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface MetadataOutput {

    SeekMap o();

    void n(AppCallbackAdapter callback);
}
