// Stands in for an unidentified state holder of the library: g(source, value) stores value.
package unnamed;

public final class hm3 {
    public Object value;

    public void g(hm3 source, Object value) {
        this.value = value;
    }
}
