// Stands in for a traversable modifier node of the library with a flag (y).
package unnamed;

public final class TraversableFlagNode implements TraversableNode {
    public boolean y;
}
