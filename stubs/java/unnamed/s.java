// Stands in for kotlin.collections.AbstractCollection.
package unnamed;

public abstract class s<E> extends java.util.AbstractCollection<E> {
}
