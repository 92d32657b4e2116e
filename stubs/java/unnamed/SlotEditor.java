// Stands in for androidx.compose.runtime.SlotWriter as ItemReceiver's operation takes it; SlotWriter is one.
package unnamed;

public interface SlotEditor {
}
