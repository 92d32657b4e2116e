/*
 * Adapts a Kotlin one-argument function to Java's DoubleUnaryOperator: each applyAsDouble boxes
 * the input, invokes the function and unboxes the Number it returns.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class FunctionDoubleOperator implements DoubleUnaryOperator {

    public final int kind;
    public final Function1 function;

    /**
     * The function is stored as given; a null one only fails, with a NullPointerException, on the
     * first applyAsDouble.
     */
    public FunctionDoubleOperator(Function1 function, int kind) {

        this.kind = kind;
        this.function = function;

    }

    @Override
    public final double applyAsDouble(double v) {
        Function1 function = this.function;
        // Both branches are identical, so kind never changes the result.
        switch (this.kind){
            case 0:{
                // v is boxed to a Double, and the function must return a non-null Number or this
                // throws.
                return ((Number) function.invoke(v)).doubleValue();

            }
            default:{
                return ((Number) function.invoke(v)).doubleValue();

            }
        }
    }



}
