// Stands in for Guava's ImmutableSet: a set that refuses changes.
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ImmutableSet extends AbstractSet {
    private final Collection items;

    public ImmutableSet(Collection items) {
        // Null elements are kept here; Guava's ImmutableSet throws NullPointerException on them.
        this.items = Collections.unmodifiableSet(new LinkedHashSet(items));
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
