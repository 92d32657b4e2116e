// Stands in for androidx.compose.ui.graphics.Outline, and RoundRect.isSimple (all corners alike).
package unnamed;

public abstract class Outline {
    /**
     * Compose's isSimple also requires each corner's x radius to equal its y radius, but here
     * equal elliptical corners pass.
     */
    public static boolean n(RoundRect rect) {
        return rect.topLeftCornerRadius == rect.topRightCornerRadius && rect.topRightCornerRadius == rect.bottomRightCornerRadius && rect.bottomRightCornerRadius == rect.bottomLeftCornerRadius;
    }
}
