// Stands in for a merged draw lambda of the library (kind 4: the content only).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawContentLambda implements Function1 {
    public final int kind;

    public DrawContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // the stand-in UI has no canvas: nothing is drawn
        return Unit.INSTANCE;
    }
}
