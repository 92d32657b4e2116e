// Stands in for an unidentified lookup by index of the library.
package unnamed;

public final class IndexLookup {
    public Object b(Integer index) {
        return index;
    }
}
