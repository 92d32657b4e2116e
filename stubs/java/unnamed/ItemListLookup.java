// Stands in for an unidentified lookup by index of the library.
package unnamed;

public final class ItemListLookup {
    public final java.util.List<Object> items = new java.util.ArrayList<>();

    public Object get(Integer index) {
        return items.get(index);
    }
}
