package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class r00 implements DoubleUnaryOperator {

    public final int kind;
    public final g21 function;

    public r00(g21 function, int kind) {

        this.kind = kind;
        this.function = function;

    }

    @Override
    public final double applyAsDouble(double v) {
        g21 function = this.function;
        // Both branches are identical, so kind never changes the result.
        switch (this.kind){
            case 0:{
                // v is boxed to a Double, and the function must return a non-null Number or this
                // throws.
                return ((Number) function.b(v)).doubleValue();

            }
            default:{
                return ((Number) function.b(v)).doubleValue();

            }
        }
    }



}
