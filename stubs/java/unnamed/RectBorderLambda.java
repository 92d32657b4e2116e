// Stands in for androidx.compose.foundation's border lambda of a rectangle.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RectBorderLambda implements Function1 {
    public final SolidColor brush;
    public final long topLeft;
    public final long borderSize;
    public final DrawStyle style;

    public RectBorderLambda(SolidColor brush, long topLeft, long borderSize, DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope) {
        // the stand-in UI has no canvas: nothing is drawn
        return Unit.INSTANCE;
    }
}
