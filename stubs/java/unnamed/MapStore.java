// Stands in for androidx.compose.runtime.saveable.SaveableStateHolderImpl; a plain placeholder.
package unnamed;

import java.util.Map;

public class MapStore {
    /**
     * Ignores the map of saved states, which the real holder restores from.
     */
    public MapStore(Map map) {}
}
