// Stands in for the type of androidx.compose.runtime.Composer.Empty.
package unnamed;

public final class SlotSentinel {
    @Override
    public String toString() {
        return "Empty";
    }
}
