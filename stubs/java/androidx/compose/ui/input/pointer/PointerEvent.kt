// Stands in for androidx.compose.ui.input.pointer: a pointer event (its changes), a pointer's change (id,
// pressed, positions, pressure, consumed; the wheel's scroll delta and uptime as FlingController reads them),
// the event passes, the scope a pointer handler awaits events in, and the timeout its withTimeout throws.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewConfiguration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

data class PointerId(val value: Long)

class PointerInputChange(
    val id: PointerId,
    val uptime: Long,
    val position: Offset,
    val pressed: Boolean,
    val pressure: Float,
    val previousPosition: Offset,
    val previousPressed: Boolean,
    val scrollDelta: Long = 0L,
) {
    /**
     * Settable directly here; in Compose isConsumed is read-only and only consume() sets it.
     */
    var isConsumed = false
}

fun PointerInputChange.changedToUpIgnoreConsumed() = previousPressed && !pressed

fun PointerInputChange.positionChangeIgnoreConsumed() =
    Offset(position.x - previousPosition.x, position.y - previousPosition.y)

class PointerEvent(val changes: List<PointerInputChange>)

enum class PointerEventPass { Initial, Main, Final }

class PointerEventTimeoutCancellationException(time: Long) : CancellationException("Timed out waiting for $time ms")

interface AwaitPointerEventScope {
    val currentEvent: PointerEvent

    val viewConfiguration: ViewConfiguration

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    /** Runs block; past timeMillis it stops with PointerEventTimeoutCancellationException. */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T =
        try {
            kotlinx.coroutines.withTimeout(timeMillis) { block() }
        } catch (e: TimeoutCancellationException) {
            throw PointerEventTimeoutCancellationException(timeMillis)
        }
}
