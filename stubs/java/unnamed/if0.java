// Stands in for kotlinx.coroutines.Dispatchers.IO as r kind 3 names it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class if0 {
    public static final CoroutineContext m = ContextProvider.background;
}
