// Stands in for kotlinx.coroutines.Dispatchers.IO as MainActivity names it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class ContextProvider {
    public static final CoroutineContext background = Dispatchers.getIO();
}
