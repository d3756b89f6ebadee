// Stand-in for a player-library internal that R8 merged into androidx.lifecycle.MergedHelpers (no served package
// has it under this role): declares only what MergedHelpers uses.
package app.track;

import app.collect.BandwidthMeter;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableList;

public final class AdaptiveTrackSelection extends BaseTrackSelection {

    public final int minDurationForQualityIncreaseMs;
    public final int maxDurationForQualityDecreaseMs;
    public final BandwidthMeter bandwidthMeter;

    public AdaptiveTrackSelection(TrackGroup group, int[] tracks, int type, int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs, BandwidthMeter bandwidthMeter) {
        super(group, tracks, type);
        this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
        this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
        this.bandwidthMeter = bandwidthMeter;
    }

    /** One meter per request, in request order. */
    public static ImmutableList createBandwidthMeters(TrackSelectionRequest[] requests) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < requests.length; i++) {
            builder.add(new BandwidthMeter());
        }
        return builder.build();
    }
}
