// Stands in for Compose ui/material3 modifier-node pieces the library fragments name: Modifier.Node with its
// coroutine scope (NodeBase), ModifierNodeElement (ElementBase), SemanticsModifier (ElementMarker),
// CoreSemanticsModifierNode (ToggleNode), SemanticsPropertyKey and its merge policies (SemanticsFlag,
// MergePolicy), and for ControllerAction material3's DelegatingThemeAwareRippleNode (ControllerNode), the
// ripple node it delegates to (DelegateNode), its colour producer (ControllerCallback), InteractionSource
// (SourceHandle), RippleAlpha (ConfigSpec, ConfigDefaults, Fallbacks), LocalRippleConfiguration (ConfigLocals)
// and currentValueOf (LocalReader: a node outside a composition reads the local's default).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

open class NodeBase {
    /**
     * Compose cancels a Modifier.Node's coroutine scope when the node is detached, but this scope
     * is never cancelled.
     */
    private val scope by lazy { CoroutineScope(MainDispatcher.INSTANCE + SupervisorJob()) }

    fun scope(): CoroutineScope = scope
}

abstract class ElementBase : Modifier {
    abstract fun createNode(): NodeBase

    abstract fun updateNode(node: NodeBase)
}

interface ElementMarker

class ToggleNode(@JvmField var flag: Boolean, @JvmField var clearing: Boolean, @JvmField var source: (Any?) -> Any?) : NodeBase()

class SemanticsFlag(val name: String, val important: Boolean, val mergePolicy: Any?)

object MergePolicy {
    /** The child's value replaces the parent's. */
    @JvmField val REPLACE: (Any?, Any?) -> Any? = { _, child -> child }

    /** The parent's value stays when it has one. */
    @JvmField val MERGE: (Any?, Any?) -> Any? = { parent, child -> parent ?: child }
}

interface SourceHandle

class ConfigSpec

object ConfigDefaults {
    @JvmField val DEFAULT = ConfigSpec()
}

object Fallbacks {
    @JvmField val VALUE: Any = ConfigDefaults.DEFAULT
}

object ConfigLocals {
    @JvmField val LOCAL = StaticLocalKey(ProvidedValueFactory(22))
}

object LocalReader {
    @JvmStatic
    fun read(node: NodeBase, key: StaticLocalKey): Any? = key.defaultValue()
}

class ControllerCallback(val kind: Int, val owner: ControllerNode)

class DelegateNode(
    val source: SourceHandle, val bounded: Boolean, val radius: Float, val color: ControllerCallback, val alpha: () -> Any?,
) : NodeBase()

open class ControllerNode(@JvmField val sourceHandle: SourceHandle, @JvmField val flag: Boolean, @JvmField val size: Float) : NodeBase() {
    @JvmField var delegate: DelegateNode? = null
    private val delegates = ArrayList<NodeBase>()

    fun addDelegate(node: NodeBase) {
        delegates.add(node)
    }

    fun removeDelegate(node: NodeBase) {
        delegates.remove(node)
    }
}
