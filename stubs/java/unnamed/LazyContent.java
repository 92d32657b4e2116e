// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.
package unnamed;

import java.util.function.Supplier;

public final class LazyContent {
    public Supplier providerSource;
    public Object itemScope;
}
