// Stands in for kotlin.jvm.internal.Intrinsics.areEqual.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    // Guava's Preconditions.checkState and checkArgument(boolean, String, int), in AlbumPlaybackController's argument order.
    public static void checkState(boolean state) { if (!state) throw new IllegalStateException(); }

    public static void checkArgument(int index, String template, boolean ok) { if (!ok) throw new IllegalArgumentException(String.format(template, index)); }
}
