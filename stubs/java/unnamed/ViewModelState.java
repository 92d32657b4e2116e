// Stands in for an unidentified state holder of the library: g(source, value) stores value.
package unnamed;

public final class ViewModelState {
    public Object value;

    public void g(ViewModelState source, Object value) {
        this.value = value;
    }
}
