// Stands in for androidx.compose.runtime.updateChangedFlags, which a restart lambda applies to the flags
// it passes on. The stand-in composer never skips, so the flags pass through as they are.
package unnamed;

public final class ComposeFlags {
    public static int update(int flags) {
        return flags;
    }
}
