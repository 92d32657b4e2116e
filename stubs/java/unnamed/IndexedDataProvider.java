// Stands in for an unidentified provider of the library (i(index, data)).
package unnamed;

public final class IndexedDataProvider {
    public Object d;

    public Object i(Integer index, Object data) {
        return data;
    }
}
