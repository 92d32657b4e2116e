/*
 * Turns mouse-wheel input into scrolls and flings for a scrollable target. In its other
 * construction it opens asset files and runs coded callbacks on an executor. The two constructors
 * fill the same Any-typed fields with different objects, so each method casts them back and works
 * only on an instance built by the matching constructor. On the wheel path, isFlingEvent scales
 * and packs each event's delta and queues it when the target can move that way. fling then drains
 * and merges that queue, feeds the samples to the velocity trackers, runs the animation with
 * isAnimating set, and launches a FlingTask with the tracked or derived velocity.
 */
package unnamed

import android.content.res.AssetManager
import android.os.Build
import android.view.ViewConfiguration
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.sign

class FlingController {

    /**
     * Asset-role setup: motionState, density and the wheel queue stay unset here, so the wheel
     * methods cannot be used on an instance built this way.
     */
    constructor(assetMgr: AssetManager,
                executor: Executor,
                host: StatusListener,
                name: String?,
                file: File?) {
        this.executor = executor
        this.host = host
        fileName = name
        this.file = file
        val sdk = Build.VERSION.SDK_INT
        // Byte set picked by platform level; none below 24
        if (sdk < 24) {
            platformSalt = null
        } else {
            if (sdk >= 31) {
                platformSalt = VersionBytes.sdk31
            } else {
                platformSalt = when (sdk) {
                    24, 25 -> VersionBytes.sdk24
                    26 -> VersionBytes.sdk26
                    27 -> VersionBytes.sdk27
                    28, 29, 30 -> VersionBytes.sdk28
                    else -> null
                }
            }
        }
    }

    /**
     * Typed Any because each constructor stores a different object here: an Executor or a
     * ScrollLogic. Likewise host holds a StatusListener or a ConfigHolder, file a File or the
     * wheel-delta EventQueue, and platformSalt a byte set or the NodeRef that receives the final
     * fling.
     */
    private val executor: Any
    private val host: Any
    private var fileName: Any? = null
    private val file: Any?

    private val platformSalt: Serializable?

    private var motionState: Any? = null
    private var isAnimating = false

    private var density: Any? = null

    /**
     * Wheel-role setup: the queue buffers deltas accepted by isFlingEvent until fling drains them,
     * and the tracker pair collects the x and y samples for the release velocity.
     */
    constructor(logic: ScrollLogic,
                config: ConfigHolder,
                nodeRef: NodeRef,
                dimensions: Dimensions) {
        executor = logic
        host = config
        platformSalt = nodeRef
        density = dimensions
        file = Queues.create(Int.MAX_VALUE, 6, null)
        motionState = TrackerPair(25)
    }

    fun dispatchEvent(code: Int, serializable: Serializable) {
        (executor as Executor).execute(CallbackTask(this, code, serializable, 2))
    }

    /**
     * Unpacks x from the high 32 bits and y from the low 32 bits of the packed offset, and records
     * each with the delta's time in its own axis tracker.
     */
    fun applyVelocity(delta: ScrollDelta) {
        val trackers = motionState as TrackerPair
        val time = delta.time
        val offset = delta.offset

        (trackers.xTracker as AxisTracker).addSample(Float.fromBits((offset shr 32).toInt()), time)
        (trackers.yTracker as AxisTracker).addSample(Float.fromBits((offset and 0xFFFFFFFFL).toInt()), time)
    }

    /**
     * Flips the amount for reversed layouts, turns it into an axis offset and dispatches it
     * through the session's target, then flips the returned offset and reduces it back to a float,
     * so the caller gets the result in the sign convention it passed in.
     */
    fun scrollBy(session: ScrollSession, amount: Float): Float {
        val logic = executor as ScrollLogic
        val offset = logic.toOffset(logic.reverseIfNeeded(amount))
        val target = session.logic
        return logic.toFloatDelta(logic.reverseOffsetIfNeeded(target.dispatchScroll(target.dispatcher, offset, 1)))
    }

    suspend fun runAnimation(logic: ScrollLogic, animation: FlingAnimation) {
        // Stays true while the animation is suspended, and is reset however it ends; isFlingEvent
        // reports this flag for events the target cannot scroll.
        isAnimating = true
        try {
            val action = ScrollAction(logic, animation, null, 27)
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                val task = ScopeTask(cont.context, cont, 1)
                Jobs.startUndispatched(task, task, action)
            }
        } finally {
            isAnimating = false
        }
    }

    /**
     * Returns true when the event's summed delta was queued for a fling; otherwise it returns
     * whether an animation is currently running.
     */
    fun isFlingEvent(event: WheelEvent): Boolean {
        val holder = host as ConfigHolder
        val dimensions = density as Dimensions
        val config = holder.viewConfiguration as ViewConfiguration

        // The factors are negated, so the scroll moves against the wheel delta's sign. From API 27
        // the ViewConfiguration scroll factors are used; below that, 64 dp converted to pixels.
        var verticalFactor = -if (Build.VERSION.SDK_INT > 26) ApiHelper.verticalScrollFactor(config) else dimensions.toPx(64.0f)
        var horizontalFactor = -if (Build.VERSION.SDK_INT > 26) ApiHelper.horizontalScrollFactor(config) else dimensions.toPx(64.0f)
        val changes = event.changes

        var total = PackedOffset(0L)
        val size = changes.size
        var i = 0
        // Sums the packed deltas of every pointer change; with no changes the total stays 0, the
        // axis value is 0 and nothing is queued.
        while (i < size) {
            total = PackedOffset(PackedOffset.plus(total.packed, (changes[i] as PointerChange).scrollDelta))
            i++
        }
        val sum = total.packed

        // Example: a summed y of 1 with a vertical factor of -64 px gives y = -64, while x is
        // scaled separately by the horizontal factor.
        val x = Float.fromBits((sum shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((sum and 0xFFFFFFFFL).toInt()) * verticalFactor

        // x in the high 32 bits, y in the low 32 bits
        val bits = x.toRawBits()
        val delta = (y.toRawBits().toLong() and 0xFFFFFFFFL) or (bits.toLong() shl 32)
        val logic = executor as ScrollLogic
        val axis = logic.axisValue(logic.reverseOffsetIfNeeded(delta))
        // A zero axis value never counts as scrollable; a positive one needs room forward and a
        // negative one room backward.
        val canScroll =
            if (axis != 0f) if (axis > 0f) logic.target.canScrollForward() else logic.target.canScrollBackward()
            else false

        // The queued delta carries the first change's uptime and a false flag; the result is true
        // unless the queue answers with Rejected.
        return if (canScroll) (file as EventQueue).offer(ScrollDelta(delta, (Lists.first(event.changes) as PointerChange).uptime, false)) !is Rejected
        else isAnimating
    }

    /**
     * Other IOExceptions from openFd propagate, while a FileNotFoundException yields null. When
     * its message mentions compression the listener is told first, since openFd cannot map
     * compressed assets.
     */
    @Throws(IOException::class)
    fun openAssetStream(manager: AssetManager, path: String): FileInputStream? {
        try {
            val fd = manager.openFd(path)
            return fd.createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null && message.contains("compressed")) (host as StatusListener).onCompressed()
            return null
        }
    }

    companion object {
        /**
         * Drains every delta currently in the queue and folds them left to right with merge;
         * returns null when the queue held nothing.
         */
        fun combineVelocities(queue: EventQueue): ScrollDelta? {
            var result: ScrollDelta? = null
            val iterator = Helpers.iterate(Generator(QueueSource(15, queue), null, 2))
            while (iterator.hasNext()) {
                val next = iterator.next() as ScrollDelta

                result = if (result != null) result.merge(next) else next
            }
            return result
        }

        /**
         * The starting delta and any queued deltas are fed to the trackers and merged into one
         * holder; a remaining distance of zero returns before any animation starts.
         */
        suspend fun fling(controller: FlingController, logic: ScrollLogic, start: ScrollDelta, speed: Float, limit: Float) {
            val delta = Holder()
            delta.value = start
            controller.applyVelocity(start)
            combineVelocities((controller.file as EventQueue))?.let {
                controller.applyVelocity(it)
                delta.value = (delta.value as ScrollDelta).merge(it)
            }
            val remaining = FloatHolder()
            remaining.value = logic.toFloatDelta(logic.reverseOffsetIfNeeded((delta.value as ScrollDelta).offset))
            if (Helpers.isZero(remaining.value)) return

            val state = Holder()
            state.value = Timing.idleState(30, 0.0f)
            // remaining, state and delta are shared holders that the animation and
            // waitAndCheckFling keep updating while it runs.
            val animation = FlingAnimation(remaining, state, delta, speed, controller, limit, logic, null)

            controller.runAnimation(logic, animation)
            // Read after the animation finishes, so samples added during it count toward the
            // release velocity.
            val trackers = controller.motionState as TrackerPair
            var velocity = Velocities.of((trackers.xTracker as AxisTracker).velocity(Float.MAX_VALUE), (trackers.yTracker as AxisTracker).velocity(Float.MAX_VALUE))

            // No tracked velocity: derive one from what is left to scroll
            if (velocity == 0L) {
                // Example: a remaining 250 px with limit 5 gives min(2.5, 5) = 2.5 and, with no
                // reversal, a velocity of 2500 on the orientation's axis; a remaining of 0 leaves
                // the velocity at 0.
                val min = Math.min(abs(remaining.value) / 100f, limit)
                val scaled = logic.reverseIfNeeded(sign(remaining.value)) * min * 1000.0f
                velocity = if (scaled != 0f) if (logic.orientation == Axis.Horizontal) Velocities.of(scaled, 0f) else Velocities.of(0f, scaled) else 0L
            }

            val ref = controller.platformSalt as NodeRef
            val node = ref.target as ScrollNode

            Launcher.launch(node.owner.scope(), null, FlingTask(node, velocity, null, 1), 3)
        }

        /**
         * Returns false for a negative timeout or when no delta arrives in time. Otherwise the
         * fragment replaces the shared delta, keeping the previous flag, resets the timing state,
         * feeds the trackers, and returns whether any distance is left.
         */
        suspend fun waitAndCheckFling(
            controller: FlingController,
            delta: Holder,
            remaining: FloatHolder,
            logic: ScrollLogic,
            state: Holder,
            timeout: Long,
        ) = if (timeout < 0) false
        else when (val fragment = Timeouts.withinOrNull(timeout, AwaitDelta(controller, null, 12)) as ScrollDelta?) {
            null -> false

            else -> {
                val flag = (delta.value as ScrollDelta).flag
                val offset = fragment.offset
                val time = fragment.time

                delta.value = ScrollDelta(offset, time, flag)
                remaining.value = logic.axisValue(logic.reverseOffsetIfNeeded(offset))
                state.value = Timing.idleState(30, 0.0f)

                controller.applyVelocity(fragment)
                !Helpers.isZero(remaining.value)
            }
        }
    }
}
