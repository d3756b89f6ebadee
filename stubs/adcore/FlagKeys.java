// Stand-in for the Play services ads flag keys: declares only the key the app's copy of AdViewHolder reads.
package adcore;

public final class FlagKeys {
    public static final FlagKey postAdViewKey = new FlagKey("gads:post_ad_view", Boolean.FALSE);
}
