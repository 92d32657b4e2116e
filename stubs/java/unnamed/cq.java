// Stands in for androidx.compose.foundation's border lambda that draws the cached border bitmap.
package unnamed;

public final class cq implements g21 {
    public final yw2 bounds;
    public final fy2 bitmap;
    public final long size;
    public final op tint;

    public cq(yw2 bounds, fy2 bitmap, long size, op tint) {
        this.bounds = bounds;
        this.bitmap = bitmap;
        this.size = size;
        this.tint = tint;
    }

    @Override
    public Object b(Object scope) {
        // the stand-in UI has no canvas: nothing is drawn
        return mx3.a;
    }
}
