// Stands in for androidx.compose.foundation's border lambda of a rounded rectangle.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoundRectBorderLambda implements Function1 {
    public final boolean fill;
    public final SolidColor brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long borderSize;
    public final Stroke stroke;

    public RoundRectBorderLambda(boolean fill, SolidColor brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft, long borderSize, Stroke stroke) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }

    @Override
    public Object invoke(Object scope) {
        // the stand-in UI has no canvas: nothing is drawn
        return Unit.INSTANCE;
    }
}
