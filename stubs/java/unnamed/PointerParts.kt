// Stands in for what DelayedAction calls: Compose ui's pointer handler coroutine (Session; its awaiter as a
// channel the timeout is sent on), a failed Result (TimeEvent) with PointerEventTimeoutCancellationException
// (TimeMark), a state updated with a packed long (Source1), a boxed packed value (TimeRequest), the default
// animation spec (Presets); the animation target is Dispatcher.dispatch.
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.channels.SendChannel

class Session {
    var subscription: SendChannel<Any?>? = null
}

class TimeEvent(val failure: Throwable)

typealias TimeMark = PointerEventTimeoutCancellationException

class Source1(val source: MutableFlowState<Long>)

class TimeRequest(@JvmField val value: Long)

object Presets {
    val standard = Any()
}
