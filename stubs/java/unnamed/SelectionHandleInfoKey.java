// Stands in for androidx.compose.foundation.text.selection.SelectionHandleInfoKey.
package unnamed;

public final class SelectionHandleInfoKey {
    public static final Object KEY = "SelectionHandleInfo";
}
