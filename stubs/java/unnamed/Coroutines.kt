// Stands in for kotlinx.coroutines under the files' names: CoroutineScope (Coroutine, ManagedCoroutine,
// AppScope, Scope; Scopes.create = CoroutineScope(context)), CoroutineContext.plus (Common.combine),
// lazy (Common.lazyValue), SupervisorJob (Jobs.supervisor), a logging CoroutineExceptionHandler
// (ScopeHandler under Dispatch.background), MutableStateFlow (Timing, MutableFlowState, ValueFlow),
// ReadonlyStateFlow (ReadOnlyState), Job (LaunchedJob, DownloadJob) and the dispatchers
// (DispatcherHolder; MainDispatcher for Dispatchers.Main, which needs kotlinx-coroutines-android).
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

interface Coroutine : CoroutineScope

interface ManagedCoroutine : Coroutine

interface AppScope : ManagedCoroutine

typealias Scope = CoroutineScope

fun CoroutineScope.context(): CoroutineContext = coroutineContext

object Scopes {
    fun create(context: CoroutineContext): AppScope = object : AppScope {
        override val coroutineContext = context
    }
}

object Common {
    fun combine(a: CoroutineContext, b: CoroutineContext): CoroutineContext = a + b

    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
}

object Jobs {
    fun supervisor(): Job = SupervisorJob()

    /** kotlinx's startUndispatchedOrReturn: runs block at once on the caller's thread, for coroutine. */
    fun startUndispatched(coroutine: ScopeTask, receiver: CoroutineScope, block: suspend (CoroutineScope) -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine.completion)
}

object Dispatch {
    val background = CoroutineExceptionHandler.Key
}

class ScopeHandler(key: CoroutineContext.Key<*>, val kind: Int) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logging.logger.error(exception, "uncaught coroutine failure")
    }
}

class MutableFlowState<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun updateState(expected: Any?, value: T): Boolean {
        // A null expected always writes and returns true, while
        // MutableStateFlow.compareAndSet(null, value) succeeds only while the current value is
        // null.
        if (expected == null) {
            this.value = value
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return compareAndSet(expected as T, value)
    }

    fun update(value: T) {
        this.value = value
    }
}

typealias ValueFlow = MutableFlowState<Any?>

class ReadOnlyState<T>(@JvmField val source: StateFlow<T>) : StateFlow<T> by source {
    @JvmField val state: StateFlow<T> = source
}

object Timing {
    fun <T> stateOf(value: T): MutableFlowState<T> = MutableFlowState(value)

    @JvmStatic
    fun mutableState(value: Any?): MutableFlowState<Any?> = MutableFlowState(value)

    /** kotlinx.coroutines.delay, as DelayedAction calls it. */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** Compose's AnimationState at rest at value, as FlingController calls it. */
    fun idleState(mask: Int, value: Float): Any = MutableFlowState(value)
}

object Defaults {
    val empty: Set<String> = emptySet()
}

class LaunchedJob(job: Job) : Job by job

typealias DownloadJob = Job

object DispatcherHolder {
    @JvmField val DEFAULT: CoroutineContext = Dispatchers.Default
}

object StartPolicies {
    @JvmField val DEFAULT: SharingStarted = SharingStarted.Eagerly
}

object MainDispatcher {
    val INSTANCE: CoroutineDispatcher =
        java.util.concurrent.Executor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }.asCoroutineDispatcher()
}
