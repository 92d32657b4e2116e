// Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (set).
package unnamed;

public interface SemanticsPropertyReceiver {
    void set(Object key, Object value);
}
