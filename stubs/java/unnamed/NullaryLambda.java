// Stands in for kotlin.jvm.functions.Function0.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NullaryLambda extends Function0 {}
