// Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (set).
package unnamed;

public interface m83 {
    void a(Object key, Object value);
}
