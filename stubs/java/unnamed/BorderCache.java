// Stands in for androidx.compose.foundation.BorderCache.
package unnamed;

public final class BorderCache {
    public AndroidImageBitmap a;
    public AndroidCanvas b;
    public CanvasDrawScope c;
    public AndroidPath d;
}
