/*
 * Pointer-input helpers that follow one gesture across Compose pointer events. hasSegmentAt is
 * true when the pointer is missing or no longer pressed, and each helper that takes a pointer id
 * returns at once in that case. findNextSegment waits for the next movement or up of a pointer and
 * moves on to another pressed pointer when it lifts. scanSegments feeds each such change to a
 * callback until an up. findSegmentAt waits for a long press or a deep press, and scrubTo reports
 * the first movement past touch slop.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.platform.ViewConfiguration

suspend fun findNextSegment(scope: AwaitPointerEventScope, pointerId: PointerId): PointerInputChange? {
    if (hasSegmentAt(scope.currentEvent, pointerId)) return null
    var pointer = pointerId
    var change: PointerInputChange?
    while (true) {
        val list = scope.awaitPointerEvent().changes
        change = list.find { it.id == pointer }
        if (change == null) break
        if (change.changedToUpIgnoreConsumed()) {
            // Follow another pointer that is still down, if any.
            val next = list.firstOrNull { it.pressed } ?: break
            pointer = next.id
            continue
        }
        // Only a nonzero movement ends the wait, so events that neither move nor lift this pointer
        // are passed over.
        if (change.positionChangeIgnoreConsumed() != Offset.Zero) break
    }
    // A change that another handler consumed gives null, which ends the gesture for the callers.
    return if (change != null && !change.isConsumed) change else null
}

val scaleFactor: Float = 0.125f / 18.0f

/**
 * For pointer type 2 the slop is scaled by 0.125/18, e.g. a touchSlop of 18 becomes 0.125. Every
 * other type gets the plain slop.
 */
fun scaledValue(viewConfiguration: ViewConfiguration, pointerType: Int): Float =
    if (pointerType == 2) viewConfiguration.touchSlop * scaleFactor else viewConfiguration.touchSlop

suspend fun findSegmentAt(scope: AwaitPointerEventScope, pointerId: PointerId): PointerInputChange? {
    val currentEvent = scope.currentEvent
    if (hasSegmentAt(currentEvent, pointerId)) return null
    val initialDown = currentEvent.changes.find { it.id == pointerId } ?: return null
    var longPress: PointerInputChange? = null
    var currentDown = initialDown
    var deepPress = false
    val timeout = scope.viewConfiguration.longPressTimeoutMillis
    return try {
        scope.withTimeout(timeout) {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                // If every pointer lifted or any change was consumed, the loop ends and the result
                // is null unless a deep press was seen.
                if (event.changes.all { it.changedToUpIgnoreConsumed() } ||
                    event.changes.any { it.isConsumed }
                ) {
                    break
                }
                val change = event.changes.find { it.id == currentDown.id }
                currentDown = if (change == null || !change.pressed) {
                    event.changes.firstOrNull { it.pressed } ?: break
                } else {
                    change
                }
                longPress = currentDown
                // Pressure above 1 counts as a deep press and returns the latest down at once,
                // without waiting for the timeout.
                if (currentDown.pressure > 1f) {
                    deepPress = true
                    break
                }
            }
        }
        if (deepPress) longPress ?: initialDown else null
    } catch (_: PointerEventTimeoutCancellationException) {
        // Reaching the long-press timeout while still down gives the latest pressed change, or the
        // first down if no event came.
        longPress ?: initialDown
    }
}

fun hasSegmentAt(event: PointerEvent, pointerId: PointerId): Boolean {
    val change = event.changes.find { it.id == pointerId }
    return !(change != null && change.pressed)
}

suspend fun scanSegments(
    scope: AwaitPointerEventScope,
    pointerId: PointerId,
    scan: (PointerInputChange) -> Unit,
): Boolean {
    var change = findNextSegment(scope, pointerId)
    while (true) {
        val current = change ?: return false
        // An up ends the scan with true. A null from findNextSegment, from a lost or consumed
        // pointer, gives false.
        if (current.changedToUpIgnoreConsumed()) return true
        scan(current)
        change = findNextSegment(scope, current.id)
    }
}

suspend fun scrubTo(
    scope: AwaitPointerEventScope,
    pointerId: PointerId,
    onSlopPassed: (PointerInputChange, Offset) -> Unit,
): PointerInputChange? {
    val currentEvent = scope.currentEvent
    if (hasSegmentAt(currentEvent, pointerId)) return null
    val touchSlop = scope.viewConfiguration.touchSlop
    var pointer = pointerId
    val slopDetector = TouchSlopDetector(Offset.Zero, null)
    while (true) {
        val list = scope.awaitPointerEvent().changes
        val change = list.find { it.id == pointer }
        // A missing or already consumed change ends the search with null.
        if (change == null || change.isConsumed) break
        if (change.changedToUpIgnoreConsumed()) {
            val next = list.firstOrNull { it.pressed } ?: break
            pointer = next.id
        } else {
            val postSlopOffset = slopDetector.s(touchSlop, change.position, change.previousPosition)
            // Once an offset is specified, it goes to onSlopPassed. If the callback consumes the
            // change, that change is returned, and otherwise the search goes on.
            if (postSlopOffset.isSpecified) {
                onSlopPassed(change, postSlopOffset)
                if (change.isConsumed) return change
                slopDetector.l = Offset.Zero
            } else {
                // Give later handlers a chance to consume the change.
                scope.awaitPointerEvent(PointerEventPass.Final)
                // A change consumed during the final pass ends the search with null.
                if (change.isConsumed) break
            }
        }
    }
    return null
}
