// Stands in for androidx.compose.runtime.Composer.Companion: Empty, what a slot holds before anything is
// remembered in it.
package unnamed;

public final class ComposeSlots {
    public static final SlotSentinel EMPTY = new SlotSentinel();
}
