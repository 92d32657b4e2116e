// Stands in for androidx.compose.ui.graphics.Outline.Generic.
package unnamed;

public final class GenericOutline extends Outline {
    public AndroidPath path;
}
