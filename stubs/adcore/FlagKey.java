// Stand-in for a Play services ads flag key: the app's copy of AdViewHolder only passes it on.
package adcore;

public class FlagKey {
    public final String name;
    public final Object defaultValue;

    public FlagKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
