// Stands in for kotlin.collections.AbstractMap.
package unnamed;

public abstract class im2<K, V> extends java.util.AbstractMap<K, V> {
}
