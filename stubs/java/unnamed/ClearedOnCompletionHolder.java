// Stands in for an unidentified holder of the library (f sets its value).
package unnamed;

public final class ClearedOnCompletionHolder {
    public Object value;

    public void f(Object value) {
        this.value = value;
    }
}
