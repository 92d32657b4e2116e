// Stands in for androidx.compose.foundation.lazy.LazyItemScope.
package unnamed;

public final class ItemScope {
}
