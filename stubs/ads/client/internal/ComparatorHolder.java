// Stand-in for a Mobile Ads SDK internal (the order of maximum ad content ratings): declares only the comparator
// that androidx.lifecycle.MergedHelpers.buildRequestParcel hands to Collections.max.
package ads.client.internal;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class ComparatorHolder {
    // Unset (null) sorts lowest, then unspecified (""), then the ratings from the most to the least restrictive.
    private static final List<String> ORDER = Arrays.asList("", "G", "PG", "T", "MA");

    public static final Comparator<String> COMPARATOR = (first, second) -> Integer.compare(rank(first), rank(second));

    private static int rank(String rating) {
        return rating == null ? -1 : ORDER.indexOf(rating);
    }
}
