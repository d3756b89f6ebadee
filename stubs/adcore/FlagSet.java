// Stand-in for the Play services ads local switches: declares only the switch the app's copy of AdViewHolder reads (off).
package adcore;

public final class FlagSet {
    public static final Switch postViewFlag = new Switch(Boolean.FALSE);

    public static final class Switch {
        private final Object value;

        public Switch(Object value) {
            this.value = value;
        }

        public Object value() {
            return value;
        }
    }
}
