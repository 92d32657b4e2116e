// Stands in for androidx.compose.runtime.updateChangedFlags (see ComposeFlags).
package unnamed;

public final class ChangedFlags {
    public static int update(int flags) {
        return ComposeFlags.update(flags);
    }
}
