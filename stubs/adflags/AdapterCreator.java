// Stand-in for a Mobile Ads SDK internal that MyApplication inlines (no reachable registry serves the SDK):
// the mediation adapter creator; the stand-in has no adapters.
package adflags;

public final class AdapterCreator {
}
