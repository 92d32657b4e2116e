// Stands in for androidx.compose.ui.graphics.Outline.Rounded.
package unnamed;

public final class RoundedOutline extends Outline {
    public RoundRect roundRect;
}
