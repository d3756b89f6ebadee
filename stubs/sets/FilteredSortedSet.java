// Stand-in for Guava's package-private Sets.FilteredSortedSet (see FilteredSet).
package sets;

import com.google.common.base.Predicate;

import java.util.SortedSet;

/**
 * Unlike Guava's, not a SortedSet.
 */
public class FilteredSortedSet extends FilteredSet {

    public FilteredSortedSet(SortedSet unfiltered, Predicate predicate) {
        super(unfiltered, predicate);
    }
}
