// Stands in for Guava's AbstractIndexedListIterator: elements read by index up to size, from a start position.
package unnamed;

import java.util.AbstractList;

public abstract class AbstractIndexedList extends AbstractList {
    public final int size;
    public final int position;

    /**
     * Unchecked; Guava throws for position outside 0..size.
     */
    public AbstractIndexedList(int size, int position) {
        this.size = size;
        this.position = position;
    }

    @Override
    public int size() {
        return size;
    }
}
