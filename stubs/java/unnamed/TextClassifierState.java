// Stands in for androidx.compose.foundation's text classification state of a text field.
package unnamed;

public final class TextClassifierState {
    public Object itemKey;
    public final ValueFlag pending = new ValueFlag();
    public StateValue lastResult;
}
