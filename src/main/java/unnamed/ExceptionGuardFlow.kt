/*
 * Wraps a flow so the handler runs after upstream collection: with the error if upstream threw,
 * after which the error is rethrown, or with null on normal completion, through a collector
 * checked against the caller's context.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExceptionGuardFlow<T>(
    private val upstream: Flow<T>,
    private val handler: suspend FlowCollector<T>.(Throwable?) -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (t: Throwable) {
            val failed = FailedCollector(t)
            runHandler(failed, handler, t)
            throw t
        }
        val checked = CheckedCollector(collector, coroutineContext)
        try {
            checked.handler(null)
        } finally {
            checked.release()
        }
    }
}
