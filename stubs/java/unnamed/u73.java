// Stands in for androidx.compose.foundation.text.selection.SelectionHandleInfo.
package unnamed;

public final class u73 {
    public final m51 handle;
    public final long position;
    public final t73 anchor;
    public final boolean visible;

    public u73(m51 handle, long position, t73 anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
