// Stands in for a composable content lambda passed to an unidentified composable (Composables.render).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableBlock extends Function2<Object, Object, Object> {
}
