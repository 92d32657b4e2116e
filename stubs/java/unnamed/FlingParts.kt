// Stands in for what FlingController calls. Its first role is androidx.profileinstaller's DeviceProfileWriter:
// the diagnostics callback (StatusListener), the profile versions by platform (VersionBytes) and the
// result-posting lambda (CallbackTask). Its second is Compose foundation's mouse-wheel scrolling:
// ScrollingLogic (ScrollLogic), the scroll config (ConfigHolder), the bound onScrollStopped reference
// (NodeRef, serializable like any function reference) and its ScrollableNode (ScrollNode), Density (Dimensions), an unlimited Channel (Queues,
// EventQueue, Rejected, QueueSource; Generator/Helpers.iterate for untilNull), the x/y velocity trackers
// (TrackerPair, AxisTracker), MouseWheelScrollDelta (ScrollDelta), the userScroll block (FlingAnimation) run by
// scrollingLogic.scroll (ScrollAction) in a supervisor scope (ScopeTask), Offset (PackedOffset), PointerEvent
// and PointerInputChange (WheelEvent, PointerChange), ViewConfiguration's scroll factors (ApiHelper),
// Orientation (Axis), first() (Lists), Ref.ObjectRef/FloatRef (Holder, FloatHolder), Velocity(x, y)
// (Velocities), launch (Launcher), withTimeoutOrNull (Timeouts) and the receive lambda (AwaitDelta).
package unnamed

import android.view.ViewConfiguration
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

fun interface StatusListener {
    fun onCompressed()
}

/** The profile format version each platform level reads. */
object VersionBytes {
    val sdk24: Serializable = byteArrayOf(48, 48, 49, 0)
    val sdk26: Serializable = byteArrayOf(48, 48, 53, 0)
    val sdk27: Serializable = byteArrayOf(48, 48, 57, 0)
    val sdk28: Serializable = byteArrayOf(48, 49, 48, 0)
    val sdk31: Serializable = byteArrayOf(48, 49, 53, 0)
}

/** Posts a writer's result; the writer keeps its listener private, so nothing here receives it. */
class CallbackTask(val writer: FlingController, val code: Int, val data: Serializable?, val kind: Int) : Runnable {
    override fun run() {}
}

typealias Axis = DragOrientation

interface ScrollLogic {
    val orientation: Axis
    val target: Target
    val dispatcher: Any?

    fun toOffset(value: Float): Long
    fun reverseIfNeeded(value: Float): Float
    fun reverseOffsetIfNeeded(offset: Long): Long
    fun toFloatDelta(offset: Long): Float
    fun axisValue(offset: Long): Float

    /** Scrolls by offset and gives back the part consumed. */
    fun dispatchScroll(dispatcher: Any?, offset: Long, source: Int): Long

    /** Runs block as one user scroll. */
    suspend fun scroll(block: suspend (ScrollSession) -> Unit)

    interface Target {
        fun canScrollForward(): Boolean
        fun canScrollBackward(): Boolean
    }
}

interface ConfigHolder {
    val viewConfiguration: ViewConfiguration
}

interface NodeRef : Serializable {
    val target: Any?
}

interface ScrollNode {
    val owner: NodeBase

    suspend fun onScrollStopped(velocity: Long)
}

interface Dimensions : Density {
    fun toPx(dp: Float): Float
}

object Rejected

class EventQueue(private val channel: Channel<Any?>) {
    fun offer(element: Any?): Any = if (channel.trySend(element).isSuccess) Unit else Rejected

    fun poll(): Any? = channel.tryReceive().getOrNull()
}

object Queues {
    fun create(capacity: Int, mask: Int, onUndelivered: Any?) = EventQueue(Channel(capacity))
}

class QueueSource(val kind: Int, val queue: EventQueue) : () -> Any? {
    override fun invoke() = queue.poll()
}

class Generator(val source: () -> Any?, val completion: Continuation<*>?, val kind: Int)

object Helpers {
    /** The source's values until it gives null. */
    fun iterate(generator: Generator): Iterator<Any?> = generateSequence(generator.source).iterator()

    fun isZero(value: Float) = value == 0f
}

/** Sums the samples and gives their rate per second over the time they span, within +-max. */
class AxisTracker {
    private var total = 0f
    private var first = -1L
    private var last = 0L

    fun addSample(value: Float, time: Long) {
        if (first < 0) first = time
        total += value
        last = time
    }

    fun velocity(max: Float): Float =
        if (last > first && first >= 0) (total * 1000f / (last - first)).coerceIn(-max, max) else 0f
}

class TrackerPair(val kind: Int) {
    val xTracker = AxisTracker()
    val yTracker = AxisTracker()
}

class ScrollDelta(val offset: Long, val time: Long, val flag: Boolean) {
    fun merge(other: ScrollDelta) = ScrollDelta(Offset.plus(offset, other.offset), maxOf(time, other.time), flag || other.flag)
}

typealias PackedOffset = Offset

typealias WheelEvent = PointerEvent

typealias PointerChange = PointerInputChange

object ApiHelper {
    fun verticalScrollFactor(config: ViewConfiguration) = config.scaledVerticalScrollFactor

    fun horizontalScrollFactor(config: ViewConfiguration) = config.scaledHorizontalScrollFactor
}

object Lists {
    fun first(list: List<*>) = list.first()
}

class Holder {
    var value: Any? = null
}

class FloatHolder {
    var value = 0f
}

object Velocities {
    fun of(x: Float, y: Float): Long = Offset(x, y).packed
}

/** Scrolls what is left of the fling in one step. */
class FlingAnimation(
    val remaining: FloatHolder, val state: Holder, val delta: Holder, val speed: Float,
    val controller: FlingController, val limit: Float, val logic: ScrollLogic, val completion: Continuation<*>?,
) : suspend (ScrollSession) -> Unit {
    override suspend fun invoke(session: ScrollSession) {
        remaining.value -= controller.scrollBy(session, remaining.value)
    }
}

class ScrollAction(val logic: ScrollLogic, val animation: FlingAnimation, val completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = logic.scroll(animation)
}

class ScopeTask(context: CoroutineContext, val completion: Continuation<Any?>, val kind: Int) : CoroutineScope {
    override val coroutineContext = context + SupervisorJob(context[Job])
}

class FlingTask(val node: ScrollNode, val velocity: Long, val completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.onScrollStopped(velocity)
}

/** Waits for the controller's next delta; the controller keeps its queue private, so none comes. */
class AwaitDelta(val controller: FlingController, val completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = awaitCancellation()
}

object Launcher {
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}

object Timeouts {
    suspend fun withinOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? = withTimeoutOrNull(timeMillis, block)
}
