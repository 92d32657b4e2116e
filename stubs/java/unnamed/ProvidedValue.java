// Stands in for androidx.compose.runtime.ProvidedValue: a value given to a composition local.
package unnamed;

public final class ProvidedValue {
    public final Object local;
    public final Object value;

    public ProvidedValue(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
