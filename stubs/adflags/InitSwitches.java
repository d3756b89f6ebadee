// Stand-in for a Mobile Ads SDK internal that MyApplication inlines (no reachable registry serves the SDK):
// the SDK's local switches for background initialisation, both off.
package adflags;

public final class InitSwitches {
    public static final InitSwitches BACKGROUND = new InitSwitches(false);
    public static final InitSwitches SECONDARY = new InitSwitches(false);

    private final Boolean value;

    private InitSwitches(boolean value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
