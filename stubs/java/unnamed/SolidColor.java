// Stands in for androidx.compose.ui.graphics.SolidColor: a brush of one packed colour.
package unnamed;

public final class SolidColor {
    public long value;
}
