// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent.
package unnamed;

public final class ItemHolder {
    public int lastIndex;
    public Object key;
    public Object content;
}
