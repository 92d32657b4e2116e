// Stands in for an unidentified lookup by index of the library.
package unnamed;

public final class qv1 {
    public Object b(Integer index) {
        return index;
    }
}
