// Stands in for kotlin.jvm.functions.Function2.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryLambda extends Function2<Object, Object, Object> {}
