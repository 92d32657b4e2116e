// Stands in for androidx.compose.runtime.MutableState (mutableStateOf): a value whose readers are the
// compositions that read it during a pass; writing a new value schedules a new pass of each.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

public final class MutableStateValue implements StateValue {
    private Object value;
    private final LinkedHashSet<NodeComposer> readers = new LinkedHashSet<>();

    public MutableStateValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        NodeComposer composer = NodeComposer.current;
        if (composer != null) {
            readers.add(composer);
        }
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        for (NodeComposer reader : readers.toArray(new NodeComposer[0])) {
            // Readers are told at once; Compose applies the write through snapshots and recomposes
            // only the scopes that read the state.
            reader.invalidate();
        }
    }
}
