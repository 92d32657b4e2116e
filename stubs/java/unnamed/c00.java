// Stands in for kotlin.jvm.internal.Intrinsics.areEqual.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class c00 {
    public static boolean k(Object a, Object b) { return Intrinsics.areEqual(a, b); }
}
