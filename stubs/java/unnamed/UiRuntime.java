// Stands in for two Compose pieces R8 merged: an unidentified sheet composable, and the runtime's
// removeData(SlotWriter, index, data), which empties a slot that still holds data.
package unnamed;

public final class UiRuntime {
    public static void sheet(SheetState state, SheetContent content, ComposeContext composer, int changed) {
        if (state.visible) {
            Layouts.box(null, content, composer, 0);
        }
    }

    public static void releaseSlot(SlotWriter writer, int index, Object data) {
        if (index < writer.slots.size() && writer.slots.get(index) == data) {
            writer.slots.set(index, ComposeSlots.EMPTY);
        }
    }
}
