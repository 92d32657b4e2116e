// Stands in for androidx.compose.ui.graphics.BlendModeColorFilter (ColorFilter.tint).
package unnamed;

public final class op {
    public final long color;
    public final int blendMode;

    public op(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
