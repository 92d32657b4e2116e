// Stands in for kotlin's NoWhenBranchMatchedException throw outline.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class hh0 {
    public static void p() {
        throw new NoWhenBranchMatchedException();
    }
}
