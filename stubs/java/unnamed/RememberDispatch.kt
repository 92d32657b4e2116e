// Stands in for the Compose runtime types AlbumIndexSync's remember role (RememberEventDispatcher) calls:
// MutableVector (ObjectVector), MutableScatterSet (HashedObjectSet), RememberObserverHolder (RememberHolder),
// PausedCompositionRemembers (NestedRememberCallback), ComposeNodeLifecycleCallback
// (NodeLifecycleCallback), side effects (SideEffectAction), CompositionErrorContext (TraceContext,
// attachTraceInfo).
package unnamed

class ObjectVector<T>(@JvmField var content: Array<Any?>) : EntryList<T> {
    @JvmField var size = 0

    override fun add(element: T) {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = element
    }

    fun add(index: Int, element: T) {
        add(element)
        System.arraycopy(content, index, content, index + 1, size - 1 - index)
        content[index] = element
    }

    fun contains(element: T) = (0 until size).any { content[it] == element }

    fun remove(element: T): Boolean {
        val i = (0 until size).firstOrNull { content[it] == element } ?: return false
        System.arraycopy(content, i + 1, content, i, size - 1 - i)
        content[--size] = null
        return true
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

typealias HashedObjectSet<T> = EntrySet<T>

typealias SideEffectAction = Runnable

class RememberHolder(@JvmField val observer: RememberCallback) : RememberEntry

interface NestedRememberCallback : RememberCallback {
    val nested: ObjectVector<RememberHolder>
}

interface NodeLifecycleCallback {
    fun onRelease()

    fun onDeactivate()
}

interface TraceContext {
    fun traceOf(instance: Any?): Any?
}

fun attachTraceInfo(e: Throwable, trace: () -> Any?) {
    trace()?.let { e.addSuppressed(RuntimeException("Composition trace: $it")) }
}

// The same three under the names ItemReceiver (Operation.Remember) casts to.
interface EntryList<T> {
    fun add(element: T)
}

open class EntrySet<T> : HashSet<T>()

interface RememberEntry
