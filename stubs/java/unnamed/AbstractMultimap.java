// Stands in for Guava's AbstractMultimap: a map from keys to collections of values, values view made once.
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap {
    private Collection values;

    /**
     * The int argument is ignored; Guava's AbstractMultimap declares no constructor, so it takes
     * no argument.
     */
    public AbstractMultimap(int unused) {
    }

    public boolean containsKey(Object key) {
        return asMap().containsKey(key);
    }

    public Collection values() {
        if (values == null) {
            values = createValues();
        }
        return values;
    }

    public abstract void clear();

    public abstract Map createAsMap();

    public abstract Collection createValues();

    public abstract Set createKeySet();

    public abstract Iterator entryIterator();

    public abstract Map asMap();

    public abstract Collection get(Object key);

    public abstract Set keySet();

    public abstract boolean remove(Object key, Object value);

    public abstract int size();
}
