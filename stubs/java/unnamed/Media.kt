// Stands in for Media3's player and session pieces: the device player an ExoPlayer would be (SessionPlayer:
// a playlist, play/pause/seek/stop, position from the elapsed clock, repeat mode, listeners), MediaSession
// (PlaybackSession), MediaSessionService (PlaybackSessionService), SessionToken (PlaybackSessionToken),
// MediaController (PlaybackController; its Player API as PlayerController and PlaybackEngine, its
// connection as ControllerImpl), MediaControllerHolder (ControllerFuture) and the helpers App.onCreate calls.
package unnamed

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

class SessionPlayer {
    private val items = ArrayList<PlaylistItem>()
    private val durations = ArrayList<Long>()
    private val listeners = CopyOnWriteArrayList<PlayerListener>()
    private var base = 0L
    private var since = 0L
    private var current = 0
    /**
     * An item ends only when the index, the duration or the position is read; ExoPlayer moves on
     * and tells its listeners by itself.
     */
    val index: Int
        get() = settle().let { current }
    var isPlaying = false
        private set
    var state = STATE_IDLE
        private set
    var repeatMode = REPEAT_MODE_OFF

    val itemCount get() = items.size
    val duration get() = durations.getOrElse(index) { C_TIME_UNSET }

    fun itemAt(i: Int) = items[i]

    fun currentItem() = items.getOrNull(index)

    fun position() = settle().let { if (isPlaying) base + SystemClock.elapsedRealtime() - since else base }

    fun setItems(list: List<PlaylistItem>, startIndex: Int, startPosition: Long) {
        val before = items.getOrNull(current)
        items.clear()
        items.addAll(list)
        durations.clear()
        list.mapTo(durations) { lengthOf(it) }
        moveTo(if (startIndex in list.indices) startIndex else 0, maxOf(0L, startPosition), before)
    }

    /**
     * Goes straight to STATE_READY; ExoPlayer passes through STATE_BUFFERING first.
     */
    fun prepare() = setState(if (items.isEmpty()) STATE_ENDED else STATE_READY)

    fun play() {
        if (isPlaying || items.isEmpty()) return
        // Prepares by itself; in STATE_IDLE, ExoPlayer's play only sets playWhenReady and waits
        // for prepare.
        if (state != STATE_READY) prepare()
        since = SystemClock.elapsedRealtime()
        setPlaying(true)
    }

    fun pause() {
        base = position()
        if (isPlaying) setPlaying(false)
    }

    fun stop() {
        // Clears the play flag; Media3's stop keeps playWhenReady, so a later prepare plays on.
        pause()
        setState(STATE_IDLE)
    }

    /**
     * STATE_ENDED stays after a seek; ExoPlayer goes back to buffering.
     */
    fun seekTo(i: Int, positionMs: Long) = moveTo(i, positionMs, items.getOrNull(current))

    private fun moveTo(i: Int, positionMs: Long, before: PlaylistItem?, at: Long = SystemClock.elapsedRealtime()) {
        current = i
        base = positionMs
        since = at
        if (items.getOrNull(i) !== before) for (l in listeners) l.onMediaItemTransition(items.getOrNull(i))
    }

    fun addListener(listener: PlayerListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: PlayerListener) = listeners.remove(listener)

    private fun setPlaying(playing: Boolean) {
        isPlaying = playing
        for (l in listeners) l.onIsPlayingChanged(playing)
    }

    private fun setState(newState: Int) {
        if (state == newState) return
        state = newState
        for (l in listeners) l.onPlaybackStateChanged(newState)
    }

    /**
     * Plays on past the ends of items whose length is known, as the elapsed clock says: the same item
     * again in REPEAT_MODE_ONE, else the next one (after the last, the first in REPEAT_MODE_ALL); after
     * the last item otherwise it stops at its end, STATE_ENDED.
     */
    private fun settle() {
        while (isPlaying) {
            val length = durations.getOrElse(current) { C_TIME_UNSET }
            if (length <= 0L || base + SystemClock.elapsedRealtime() - since < length) return
            val ended = since + length - base
            val next = when {
                repeatMode == REPEAT_MODE_ONE -> current
                current + 1 < items.size -> current + 1
                repeatMode == REPEAT_MODE_ALL -> 0
                else -> {
                    base = length
                    setPlaying(false)
                    setState(STATE_ENDED)
                    return
                }
            }
            moveTo(next, 0L, items[current], ended)
        }
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_READY = 3
        const val STATE_ENDED = 4
        const val REPEAT_MODE_OFF = 0
        const val REPEAT_MODE_ONE = 1
        const val REPEAT_MODE_ALL = 2
        const val C_TIME_UNSET = -9223372036854775807L

        /**
         * The device reads no audio; an item's length is its file's ID3v2 TLEN frame (milliseconds),
         * unknown without one.
         */
        fun lengthOf(item: PlaylistItem): Long {
            val path = item.config?.uri?.path ?: return C_TIME_UNSET
            val tag = try {
                java.io.File(path).inputStream().use { it.readNBytes(4096) }
            } catch (e: java.io.IOException) {
                return C_TIME_UNSET
            }
            if (tag.size < 10 || String(tag, 0, 3, Charsets.ISO_8859_1) != "ID3") return C_TIME_UNSET
            var at = 10
            while (at + 10 <= tag.size && tag[at] != 0.toByte()) {
                val size = (at + 4 until at + 8).fold(0) { n, i -> (n shl 8) or (tag[i].toInt() and 0xff) }
                if (String(tag, at, 4, Charsets.ISO_8859_1) == "TLEN" && at + 10 + size <= tag.size) {
                    return String(tag, at + 11, size - 1, Charsets.ISO_8859_1).trim { it <= ' ' }.toLongOrNull() ?: C_TIME_UNSET
                }
                at += 10 + size
            }
            return C_TIME_UNSET
        }
    }
}

class PlaybackSession(context: Context, @JvmField val player: SessionPlayer) {
    /**
     * Stops the player; Media3's MediaSession.release leaves the player for the app to release.
     */
    fun release() = player.stop()
}

abstract class PlaybackSessionService : Service() {
    class SessionBinder(val session: PlaybackSession) : Binder()

    abstract fun onGetSession(): PlaybackSession

    /**
     * Every bind hands over the session object itself in a local binder; MediaSessionService calls
     * onGetSession for each controller, with its ControllerInfo.
     */
    override fun onBind(intent: Intent?): IBinder = SessionBinder(onGetSession())
}

class PlaybackSessionToken(context: Context, @JvmField val componentName: ComponentName) {
    @JvmField val impl = Impl()

    class Impl {
        fun isLegacySession() = false
    }
}

interface PlaybackEngine {
    val duration: Long
    fun mediaItemCount(): Int
    fun mediaItemAt(index: Int): PlaylistItem
    fun currentItem(): PlaylistItem?
    fun seekTo(index: Int, positionMs: Long)
    fun seekTo(positionMs: Long)
    fun start()
    fun pause()
    fun addListener(listener: PlayerListener)
    fun contentDuration(): Long
    fun currentPosition(): Long
}

class ControllerImpl {
    @JvmField var player: SessionPlayer? = null

    fun isConnected() = player != null

    fun setItems(items: List<PlaylistItem>) {
        player?.setItems(items, 0, 0L)
    }
}

abstract class PlayerController(private val looper: Looper) : PlaybackEngine {
    @JvmField val impl = ControllerImpl()
    private val idle = SessionPlayer()
    /**
     * While not connected, calls act on a private idle player; MediaController ignores them.
     */
    private val player get() = impl.player ?: idle

    override val duration get() = player.duration
    override fun mediaItemCount() = player.itemCount
    override fun mediaItemAt(index: Int) = player.itemAt(index)
    override fun currentItem() = player.currentItem()
    override fun seekTo(index: Int, positionMs: Long) = player.seekTo(index, positionMs)
    override fun seekTo(positionMs: Long) = player.seekTo(player.index, positionMs)
    override fun start() = player.play()
    override fun pause() = player.pause()
    override fun addListener(listener: PlayerListener) {
        // Registers on whichever player is current, so a listener added before connection stays on
        // the idle player; MediaController keeps its listeners itself.
        player.addListener(listener)
    }
    override fun contentDuration() = player.duration
    override fun currentPosition() = player.position()

    fun itemCount() = mediaItemCount()
    fun itemAt(index: Int) = mediaItemAt(index)
    fun currentMediaItem() = currentItem()
    fun resume() = start()
    fun stop() = player.stop()
    fun prepare() = player.prepare()
    fun playbackState() = player.state
    fun isPlaying() = player.isPlaying
    fun repeatMode() = player.repeatMode
    fun setRepeatMode(mode: Int) {
        player.repeatMode = mode
    }
    fun removeListener(listener: PlayerListener) {
        player.removeListener(listener)
    }
    fun setItems(items: List<PlaylistItem>, startIndex: Int, startPositionMs: Long) = player.setItems(items, startIndex, startPositionMs)

    /**
     * Nothing here calls this check; MediaController runs it in each Player method.
     */
    fun verifyThread() = check(Looper.myLooper() == looper) { "MediaController method is called from a wrong thread" }
}

class ControllerListener(val kind: Int)

class CachingBitmapLoader(val loader: SourceBitmapLoader)

class SourceBitmapLoader(val factory: BitmapSourceFactory)

class BitmapSourceFactory(val context: Context)

class PlaybackController(
    context: Context,
    token: PlaybackSessionToken,
    connectionHints: Bundle,
    listener: ControllerListener,
    looper: Looper,
    holder: ControllerFuture,
    bitmapLoader: CachingBitmapLoader?,
) : PlayerController(looper) {
    init {
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                impl.player = (binder as PlaybackSessionService.SessionBinder).session.player
                holder.onConnected(this@PlaybackController)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                impl.player = null
            }
        }
        // The connection hints, listener and bitmap loader go unused; Media3 sends the hints to
        // the session.
        context.bindService(Intent().setComponent(token.componentName), connection, Context.BIND_AUTO_CREATE)
    }
}

class ControllerFuture(looper: Looper) {
    private var controller: PlaybackController? = null
    private var connected: PlaybackController? = null
    private val listeners = ArrayList<Pair<Runnable, Executor>>()

    var isDone = false
        private set

    fun setController(controller: PlaybackController) {
        this.controller = controller
        complete()
    }

    fun onConnected(controller: PlaybackController) {
        connected = controller
        complete()
    }

    fun addListener(listener: Runnable, executor: Executor) {
        if (isDone) executor.execute(listener) else listeners.add(listener to executor)
    }

    /**
     * Throws while pending; the get of a MediaControllerHolder blocks until the controller
     * connects.
     */
    fun get(): PlaybackController = controller.takeIf { isDone } ?: throw IllegalStateException("controller not connected")

    private fun complete() {
        if (isDone || controller == null || connected !== controller) return
        isDone = true
        for ((listener, executor) in listeners) executor.execute(listener)
        listeners.clear()
    }
}

class SetControllerTask(private val holder: ControllerFuture, private val controller: PlaybackController, val kind: Int) : Runnable {
    override fun run() = holder.setController(controller)
}

class HandlerBackedExecutor(private val handler: Handler, val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        if (!handler.post(command)) throw RejectedExecutionException("$handler is shutting down")
    }
}

object MediaUtil {
    @JvmStatic
    fun currentOrMainLooper(): Looper = Looper.myLooper() ?: Looper.getMainLooper()

    @JvmStatic
    fun postOrRun(handler: Handler, runnable: Runnable): Boolean {
        if (handler.looper == Looper.myLooper()) {
            runnable.run()
            return true
        }
        return handler.post(runnable)
    }
}

object PackageInfoFlagsHelper {
    @JvmStatic
    fun noFlags(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0)
}
