// Stands in for androidx.compose.runtime.ReusableRememberObserverHolder.
package unnamed;

public final class DerivedEntry {
}
