// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.
package unnamed;

public interface ItemProvider {
    int itemCount();

    Object keyAt(int index);

    int indexOf(Object key);
}
