// Stands in for a one-shot flag of androidx.compose.foundation's text classification: set while a fresh
// classification waits to be read.
package unnamed;

public final class ValueFlag {
    private Object value;

    public boolean isSet() {
        return value != null;
    }

    public void set(Object value) {
        this.value = value;
    }
}
