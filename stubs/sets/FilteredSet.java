// Stand-in for Guava's package-private Sets.FilteredSet, which R8 merged into AppUtils.wrapSet: the
// unfiltered set and its predicate; only the elements the predicate accepts are in the set.
package sets;

import com.google.common.base.Predicate;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Unlike Guava's, add always throws here.
 */
public class FilteredSet extends AbstractSet {

    public final Set unfiltered;
    public final Predicate predicate;

    public FilteredSet(Set unfiltered, Predicate predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return com.google.common.collect.Iterators.filter(unfiltered.iterator(), predicate);
    }

    @Override
    public int size() {
        int size = 0;
        for (Iterator it = iterator(); it.hasNext(); it.next()) {
            size++;
        }
        return size;
    }
}
