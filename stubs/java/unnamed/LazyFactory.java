// Stands in for kotlin.LazyKt.lazy(LazyThreadSafetyMode, Function0).
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    public static LazyValue create(LazyMode mode, Function0 initializer) { return new LazyValue(LazyKt.lazy(mode.real(), initializer)); }
}
