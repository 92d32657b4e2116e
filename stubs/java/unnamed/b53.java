// Stands in for a traversable modifier node of the library with a flag (y).
package unnamed;

public final class b53 implements mu3 {
    public boolean y;
}
