// Stands in for androidx.compose.foundation.text.selection.SelectionHandleAnchor.
package unnamed;

public enum t73 {
    Left,
    Middle,
    Right
}
