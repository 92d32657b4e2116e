// Stands in for the Function0 that creates a ComposeUiNode (ComposeUiNode.Constructor).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<Object> {
}
