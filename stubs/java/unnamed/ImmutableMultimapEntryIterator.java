// Stands in for Guava's ImmutableMultimap entry iterator: one (key, value) entry per value, key by key.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutableMultimapEntryIterator implements Iterator {
    private final Iterator entries;

    /**
     * Copies every entry into a list up front; Guava's iterator walks the multimap lazily.
     */
    public ImmutableMultimapEntryIterator(ImmutableMultimap multimap) {
        List all = new ArrayList();
        for (Object item : multimap.map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            for (Object value : (Collection) entry.getValue()) {
                all.add(new AbstractMap.SimpleImmutableEntry(entry.getKey(), value));
            }
        }
        this.entries = all.iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
