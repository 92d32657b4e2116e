// Stands in for androidx.compose.runtime.SlotWriter: the slots of a group being written.
package unnamed;

import java.util.ArrayList;

public final class SlotWriter implements SlotEditor {
    public final ArrayList<Object> slots = new ArrayList<>();
}
