// Stands in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope.
package unnamed;

public final class CanvasDrawScope implements DrawScope {
    public final DrawParams drawParams = new DrawParams();
    public final DrawContext drawContext = new DrawContext();

    /** The centre of the drawing size, packed. */
    public long P() {
        long size = drawContext.z();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
