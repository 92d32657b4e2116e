// Stands in for Guava's RegularImmutableMap: an ImmutableMap over a copy of its entries, key set made once.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RegularImmutableMap extends ImmutableMap {
    public ImmutableSet keySet;
    private final Map entries;

    public RegularImmutableMap(Map entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap(entries));
    }

    @Override
    public Set entrySet() {
        return entries.entrySet();
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    public ImmutableSet createKeySet() {
        return new ImmutableSet(entries.keySet());
    }
}
