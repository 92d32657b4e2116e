// Stands in for androidx.compose.foundation.text.selection.TextFieldSelectionManager.
package unnamed;

public final class SelectionManager {
    public boolean editable;
    public TextValue text;
    public TextRangeValue selectionRange;
    public OffsetMap offsetMap;
    public TextClassifierState classifier;

    public boolean isEditable() {
        return editable;
    }

    public TextValue currentText() {
        return text;
    }
}
