// Stands in for androidx.compose.ui.graphics.drawscope.Fill.
package unnamed;

public final class kw0 {
    public static final zm0 a = new zm0();
}
