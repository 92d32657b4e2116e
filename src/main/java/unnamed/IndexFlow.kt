package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The map operator over the index flow: each index goes through IndexTransform of the kind (3 the
 * supplements grouped by album, 4 the visible messages newest first) and on to the collector.
 */
class IndexFlow(private val index: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = index.collect(IndexTransform(collector, kind))

    companion object {
        /** The mapped index as a state the screens read, kept up to date while scope lives. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun state(index: Any?, kind: Int, scope: CoroutineScope, initial: Any?): StateFlow<Any?> =
            IndexFlow(index as Flow<Any?>, kind).stateIn(scope, SharingStarted.Eagerly, initial)
    }
}
