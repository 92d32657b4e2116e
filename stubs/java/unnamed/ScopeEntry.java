// Stands in for androidx.compose.runtime.ComposeNodeLifecycleCallback.
package unnamed;

public interface ScopeEntry {
}
