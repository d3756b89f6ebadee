// Stand-in for a player-library internal that R8 merged into androidx.lifecycle.MergedHelpers (no served package
// has it under this role): declares only what MergedHelpers uses.
package app.track;

import com.google.android.exoplayer2.source.TrackGroup;

public final class TrackSelectionRequest {

    public final TrackGroup group;
    public final int[] tracks;
    public final int type;

    public TrackSelectionRequest(TrackGroup group, int[] tracks, int type) {
        this.group = group;
        this.tracks = tracks;
        this.type = type;
    }
}
