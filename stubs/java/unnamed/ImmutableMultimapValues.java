// Stands in for Guava's ImmutableMultimap.Values: every value of a multimap, key by key.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ImmutableMultimapValues extends ImmutableCollection {
    private final ImmutableMultimap multimap;

    public ImmutableMultimapValues(ImmutableMultimap multimap) {
        this.multimap = multimap;
    }

    @Override
    public Iterator iterator() {
        // Copies all values into a new list; Guava iterates lazily.
        List all = new ArrayList();
        for (Object values : multimap.map.values()) {
            all.addAll((Collection) values);
        }
        return all.iterator();
    }

    @Override
    public int size() {
        return multimap.size();
    }
}
