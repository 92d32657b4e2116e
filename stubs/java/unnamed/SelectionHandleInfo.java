// Stands in for androidx.compose.foundation.text.selection.SelectionHandleInfo.
package unnamed;

/**
 * Equality here is by identity, unlike the library's data class.
 */
public final class SelectionHandleInfo {
    public final Handle handle;
    public final long position;
    public final SelectionHandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(Handle handle, long position, SelectionHandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
