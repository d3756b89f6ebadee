package app.ads;

/**
 * A screen that loads the interstitial shown after a status action; the load callback checks its
 * target is one.
 */
public interface InterAdFragment {
}
