// Stands in for the library code that SuspendTask's kinds call (R8 merged them into the app's SuspendTask):
// kotlin's error()/NoWhenBranchMatchedException/intercepted/areEqual/first (ErrorUtil, WhenErrors,
// ContinuationUtils, CoreUtils), kotlinx's emitAll and coroutineScope (FlowHelpers), Compose foundation/runtime/animation and navigation-compose (interaction sources, snapshot
// flows, bring-into-view, scrolling and dragging, the global snapshot manager, seekable transitions),
// kotlinx.coroutines internals and DataStore's DataStoreImpl. Nothing in the app builds these lambdas, so
// the stand-ins are plain: types with the members the bodies call, suspending members taking the caller's
// continuation as the decompiled bodies pass it.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

@Suppress("UNCHECKED_CAST")
internal fun callSuspending(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

object ErrorUtil {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object WhenErrors {
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

object ContinuationUtils {
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}

object CoreUtils {
    fun areEqual(a: Any?, b: Any?) = a == b

    fun first(flow: Flow<*>, continuation: Continuation<*>): Any? = callSuspending(continuation) { flow.first() }
}

object FlowHelpers {
    /**
     * consume is ignored; kotlinx's emitAll(channel) always consumes, cancelling the channel when
     * done, as consume true would.
     */
    @Suppress("UNCHECKED_CAST")
    fun emitAll(collector: Any?, channel: Any?, consume: Boolean, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { (collector as FlowCollector<Any?>).emitAll(channel as ReceiveChannel<Any?>) }

    @Suppress("UNCHECKED_CAST")
    fun runScoped(block: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { coroutineScope(block as suspend CoroutineScope.() -> Any?) }
}

// Interactions (kinds 0 and 12).
interface InteractionSink {
    fun emit(interaction: Any?, continuation: Continuation<*>): Any?
}

class PressInteraction

class ReleaseInteraction

fun interface DoneCallback {
    fun call()
}

// Snapshot flows and collectors (kinds 1, 3, 9, 11, 18, 20, 21).
interface SnapshotSource

interface ChannelProducer

interface ProducerChannel

interface ObservableValue

interface ValueConsumer

interface MutableValue {
    var value: Any?
}

interface ValueCollector {
    fun emit(value: Any?, continuation: Continuation<*>): Any?
}

interface ChannelFactory {
    fun produceIn(scope: CoroutineScope): Any?
}

interface EventFlow {
    fun collect(collector: Any?, continuation: Continuation<*>): Any?
}

interface DataFlow {
    fun collect(collector: Any?, continuation: Continuation<*>): Any?
}

class ValueReader(val kind: Int, val source: Any?)

class StateValueReader(val observed: Any?, val kind: Int)

class SnapshotFlowBlock(val reader: Any?, val completion: Continuation<*>?)

class StateCollector(val producer: Any?, val source: Any?, val state: MutableValue, val kind: Int)

class ScopedCollector(val kind: Int, val consumer: Any?, val scope: Any?)

class SendingCollector(val producer: Any?, val kind: Int)

class CallbackLambda(val kind: Int, val first: Any?, val second: Any?)

class FlowAdapter(val kind: Int, val source: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun collect(collector: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { (source as? Flow<Any?>)?.collect(collector as FlowCollector<Any?>) }
}

typealias ExecutionContext = CoroutineContext

/**
 * Invoking returns Unit and runs nothing, unlike the coroutine lambda it stands in for; StoreTask
 * and ActorTask below do the same.
 */
class ForwardingTask(val flow: Any?, val producer: Any?, val completion: Continuation<*>?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = KotlinUnit.INSTANCE
}

// Bring-into-view (kind 2).
interface ChildCoordinates

fun interface RectSupplier {
    fun get(): Bounds?
}

data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun intersect(other: Bounds) =
        Bounds(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))
}

interface BringRequestQueue {
    val requests: ObjectVector<Any?>
}

interface ViewportScroller {
    val requestQueue: BringRequestQueue
    val isAnimating: Boolean

    fun launchAnimation(delayMs: Long)

    companion object {
        // Always false here, so no bounds count as already in view; Compose measures the bounds
        // against the viewport.
        fun isVisible(scroller: ViewportScroller, bounds: Bounds, a: Long, b: Long, mask: Int) = false
    }
}

interface ScrollContainerNode {
    val scroller: ViewportScroller
}

class LocalRectProvider(val node: ScrollContainerNode, val coordinates: ChildCoordinates, private val supplier: RectSupplier) {
    fun compute(): Any? = supplier.get()
}

class CancellableWaiter(val mode: Int, private val delegate: Continuation<Any?>) {
    private var result: Any? = COROUTINE_SUSPENDED
    private var onCancel: Any? = null

    fun initCancellability() {}

    /**
     * Only stores the value; the delegate is never resumed, unlike CancellableContinuationImpl,
     * whose resume wakes the waiter.
     */
    fun resumeValue(value: Any?) {
        result = value
    }

    fun invokeOnCancellation(handler: Any?) {
        onCancel = handler
    }

    fun getResult(): Any? = result

    /**
     * Resumes the delegate with the failure but never runs the stored handler, whereas
     * CancellableContinuationImpl's cancel invokes its invokeOnCancellation handlers.
     */
    fun cancel(cause: Throwable?) = delegate.resumeWith(kotlin.Result.failure(cause ?: CancellationException()))
}

class BringRequest(@JvmField val boundsProvider: LocalRectProvider, @JvmField val continuation: CancellableWaiter)

// DataStoreImpl (kinds 4 and 5; IndexTransform kind 0 names the same states Result, Success, Failure ...).
open class StoreState

class DataState(val value: Any?, val version: Int) : StoreState()

class PendingState(val version: Int) : StoreState()

class ErrorState(val error: Throwable) : StoreState()

class UninitializedState : StoreState()

class ClosedState : StoreState()

interface StoreStateHolder {
    val stateFlow: Any?

    fun currentState(): StoreState
}

interface WriteActor {
    val channel: Any?
    val remaining: Any?
    val scope: Any?
}

interface PreferenceStore {
    val scope: CoroutineScope
    val stateHolder: StoreStateHolder
    val writeActor: WriteActor
}

class StoreTask(val store: Any?, val completion: Continuation<*>?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = KotlinUnit.INSTANCE
}

class FlowOperator(val kind: Int, val first: Any?, val second: Any?) {
    constructor(first: Any?, second: Any?) : this(1, first, second)
}

class StateFilter(val kind: Int, val completion: Continuation<*>?, val mask: Int)

class StartFilter(val state: Any?, val completion: Continuation<*>?, val kind: Int)

class CompletionHandler(val store: Any?, val completion: Continuation<*>?)

/**
 * Collects the flow without ever calling handler, unlike onCompletion, which runs it after the
 * flow completes or fails.
 */
class CompletingFlow(val flow: Any?, val handler: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun collect(collector: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { (flow as? Flow<Any?>)?.collect(collector as FlowCollector<Any?>) }
}

typealias ThrowingCollector = FailedCollector

class UpdateMessage(val transform: Any?, val ack: Any?, val state: Any?, val context: CoroutineContext)

interface Subscription {
    fun cancel(cause: CancellationException?)
}

interface MessageChannel : Subscription {
    fun trySend(element: Any?): Any?
}

class ClosedResult(val cause: Throwable?)

class FailedResult

class ChannelClosedException(message: String) : IllegalStateException(message)

class AtomicCounter(val value: AtomicInteger)

class ActorTask(val actor: Any?, val completion: Continuation<*>?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = KotlinUnit.INSTANCE
}

object Deferreds {
    fun create() = CompletableValue()
}

// Scrolling and dragging (kinds 6, 7, 10, 18, 19).
interface ScrollReceiver

interface NestedScrollReceiver

interface MutationPriority

interface GestureState {
    val inProgress: MutableValue
    val mutex: Any?
    val gestureScope: Any?
}

class MutationTask(val priority: Any?, val mutex: Any?, val task: Any?, val receiver: Any?, val completion: Continuation<*>?)

interface ScrollSession {
    var receiver: Any?
    val nestedReceiver: Any?
    val logic: ScrollLogic
}

enum class DragOrientation { Vertical, Horizontal }

interface DragStopped {
    val velocity: Long
}

interface DraggableNode {
    val onDragStopped: (Any?, Any?, Any?) -> Any?
    val reverseDirection: Boolean
    val orientation: DragOrientation
}

object VelocityMath {
    fun xComponent(velocity: Long) = Float.fromBits((velocity ushr 32).toInt())

    fun yComponent(velocity: Long) = Float.fromBits(velocity.toInt())

    fun scale(factor: Float, velocity: Long): Long =
        ((xComponent(velocity) * factor).toRawBits().toLong() shl 32) or ((yComponent(velocity) * factor).toRawBits().toLong() and 0xffffffffL)
}

// Global snapshot manager (kind 13).
object ApplyScheduler {
    val pending = AtomicBoolean()
}

class ChangeSet {
    /**
     * Always false and modified is always null, so no pending change is ever seen; advance below
     * applies nothing, unlike Compose's global snapshot.
     */
    fun hasChanges() = false
}

class GlobalSnapshot {
    val modified: ChangeSet? = null
}

object SnapshotRegistry {
    val lock = Any()
    val globalSnapshot = GlobalSnapshot()

    fun advance() {}
}

// Navigation and seekable transitions (kinds 15 and 24), text input (17), other wrappers (22, 23).
interface NavEntry

interface ProgressState {
    fun progress(): Float
}

interface SuspendMutex {
    fun lock(continuation: Continuation<*>): Any?

    fun unlock(owner: Any?)
}

interface BackNavigationState {
    val mutex: SuspendMutex
    val readBlock: Any?
    var settledValue: Any?
    val targetState: MutableValue
    var pendingResume: CancellableWaiter?

    fun animateBack(progress: Float, target: Any?, continuation: Continuation<*>): Any?
}

interface ReadObserver {
    fun observeReads(scope: Any?, onChanged: Any?, block: Any?)
}

object StateObservers {
    val observer: Lazy<Any?> = lazy { null }
    val onChanged: Any? = null
}

interface RunConfig

interface SessionRunner {
    fun start(scope: Any?, config: Any?, continuation: Continuation<*>): Any?
}

interface ReadinessGate {
    fun awaitReady(continuation: Continuation<*>): Any?
}

fun interface SessionHook {
    fun run(continuation: Continuation<*>): Any?
}

interface ManagedSession {
    val beforeHook: SessionHook?
    val afterHook: SessionHook?
}

interface SessionBody {
    fun execute(session: ManagedSession, continuation: Continuation<*>): Any?
}
