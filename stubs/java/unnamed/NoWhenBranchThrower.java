// Stands in for kotlin's NoWhenBranchMatchedException throw outline.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class NoWhenBranchThrower {
    public static void throwNoWhenBranchMatchedException() {
        throw new NoWhenBranchMatchedException();
    }
}
