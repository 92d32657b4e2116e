// Stands in for androidx.compose.runtime.CompositionLocalMap: the locals provided where a group is composed.
package unnamed;

import java.util.HashMap;

public final class LocalValueMap extends HashMap<Object, Object> {
}
