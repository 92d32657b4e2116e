// Stands in for kotlin.LazyKt.lazy(LazyThreadSafetyMode, Function0).
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    public static LazyValue lazy(LazyMode mode, Function0 initializer) { return new LazyValue(LazyKt.lazy(mode.real(), initializer)); }
}
