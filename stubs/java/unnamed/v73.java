// Stands in for androidx.compose.foundation.text.selection.SelectionHandleInfoKey.
package unnamed;

public final class v73 {
    public static final Object a = "SelectionHandleInfo";
}
