// Stands in for androidx.compose.foundation.text.Handle.
package unnamed;

public enum m51 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
