/*
 * Runs one of three actions chosen by kind: kind 0 passes value to the source's update, kind 1
 * dispatches a TimeRequest with the standard preset, and other kinds wait before sending a
 * TimeEvent to the session's subscription, if any.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedAction(val target: Any?, val value: Long, val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Kind 2 reaches the else branch, so the target here must be a Session.
     */
    constructor(value: Long, session: Session) : this(session, value, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                (target as Source1).source.update(value)
            }
            1 -> {
                (target as Dispatcher).dispatch(TimeRequest(value), Presets.standard)
            }
            else -> {
                // Waits in two steps: value - 8, then the remaining 8
                Timing.delay(value - 8L)
                Timing.delay(8L)
                (target as Session).subscription?.let { sub ->
                    sub.send(TimeEvent(TimeMark(value)))
                }
            }
        }
    }
}
