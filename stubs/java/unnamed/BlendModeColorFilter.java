// Stands in for androidx.compose.ui.graphics.BlendModeColorFilter (ColorFilter.tint).
package unnamed;

public final class BlendModeColorFilter {
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
