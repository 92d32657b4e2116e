// Stands in for androidx.compose.runtime.DisposableEffectScope.
package unnamed;

public interface DisposableEffectScope {
}
