/*
 * Reports a player's duration exactly once. DurationListener checks the duration on every playback
 * state change. OnceFlag's compare-and-set lets only the first call with a known duration through,
 * even when several listeners share one flag.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A flag that can be set once; mark() answers true only for the first call.
 */
class OnceFlag {
    private val done = AtomicBoolean()

    fun mark() = done.compareAndSet(false, true)
}

/**
 * Reports the player's duration once it is known, then stops listening.
 */
class DurationListener(
    private val reported: OnceFlag,
    private val player: PlaybackEngine,
    private val onDuration: (Long) -> Unit,
) : PlayerListener {
    override fun onPlaybackStateChanged(state: Int) {
        val duration = player.duration
        if (duration != SessionPlayer.C_TIME_UNSET && reported.mark()) {
            (player as? PlayerController)?.removeListener(this)
            onDuration(duration)
        }
    }
}
