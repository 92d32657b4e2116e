// Stands in for androidx.compose.foundation.text.Handle.
package unnamed;

public enum Handle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
