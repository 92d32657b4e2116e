/*
 * Read-only list multimap backed by a RegularImmutableMap from each key to an ImmutableList of its
 * values, with the size stored separately. get returns the key's list or the shared empty list,
 * and keySet builds the map's key set once and caches it on the map. Mutators throw
 * UnsupportedOperationException. The superclass hooks for the map view and key set throw
 * AssertionError because asMap and keySet are overridden to use the backing map directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ImmutableMultimap extends AbstractMultimap implements ListMultimap, Serializable {
    public final transient RegularImmutableMap map;
    public final transient int size;

    public ImmutableMultimap(RegularImmutableMap map, int size) {
        super(0);
        this.map = map;
        this.size = size;
    }

    @Override
    public final boolean containsKey(Object key) {
        // null is rejected before the superclass lookup runs, so containsKey(null) is false.
        return key != null && super.containsKey(key);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map createAsMap() {
        throw new AssertionError("should never be called");
    }

    @Override
    public final Collection createValues() {
        return new ImmutableMultimapValues(this);
    }

    @Override
    public final Set createKeySet() {
        throw new AssertionError("unreachable");
    }

    @Override
    public final Iterator entryIterator() {
        return new ImmutableMultimapEntryIterator(this);
    }

    @Override
    public Map asMap() {
        return asImmutableMap();
    }

    public ImmutableMap asImmutableMap() {
        return this.map;
    }

    @Override
    public final Collection get(Object key) {
        ImmutableList immutableList = (ImmutableList) this.map.get(key);
        return immutableList == null ? RegularImmutableList.EMPTY : immutableList;
    }

    @Override
    public final Set keySet() {
        RegularImmutableMap regularImmutableMap = this.map;
        ImmutableSet immutableSet = regularImmutableMap.keySet;
        if (immutableSet != null) {
            return immutableSet;
        }
        ImmutableSet createKeySet = regularImmutableMap.createKeySet();
        // The set is cached on the backing map itself, so later calls, including from other
        // holders of the same map, reuse it.
        regularImmutableMap.keySet = createKeySet;
        return createKeySet;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Collection values() {
        return (ImmutableCollection) super.values();
    }

    @Override
    public final int size() {
        return this.size;
    }
}
