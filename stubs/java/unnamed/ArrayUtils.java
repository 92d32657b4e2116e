// Stands in for kotlin.collections.ArraysKt.toSet.
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}
