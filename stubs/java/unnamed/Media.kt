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
    private val listeners = CopyOnWriteArrayList<PlayerListener>()
    private var base = 0L
    private var since = 0L
    var index = 0
        private set
    var isPlaying = false
        private set
    var state = STATE_IDLE
        private set
    var repeatMode = REPEAT_MODE_OFF

    val itemCount get() = items.size
    val duration get() = C_TIME_UNSET

    fun itemAt(i: Int) = items[i]

    fun currentItem() = items.getOrNull(index)

    fun position() = if (isPlaying) base + SystemClock.elapsedRealtime() - since else base

    fun setItems(list: List<PlaylistItem>, startIndex: Int, startPosition: Long) {
        items.clear()
        items.addAll(list)
        index = if (startIndex in list.indices) startIndex else 0
        seekTo(index, maxOf(0L, startPosition))
    }

    fun prepare() = setState(if (items.isEmpty()) STATE_ENDED else STATE_READY)

    fun play() {
        if (isPlaying || items.isEmpty()) return
        if (state == STATE_IDLE) prepare()
        since = SystemClock.elapsedRealtime()
        setPlaying(true)
    }

    fun pause() {
        if (!isPlaying) return
        base = position()
        setPlaying(false)
    }

    fun stop() {
        pause()
        setState(STATE_IDLE)
    }

    fun seekTo(i: Int, positionMs: Long) {
        index = i
        base = positionMs
        since = SystemClock.elapsedRealtime()
    }

    fun addListener(listener: PlayerListener) = listeners.add(listener)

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

    companion object {
        const val STATE_IDLE = 1
        const val STATE_READY = 3
        const val STATE_ENDED = 4
        const val REPEAT_MODE_OFF = 0
        const val C_TIME_UNSET = -9223372036854775807L
    }
}

class PlaybackSession(context: Context, @JvmField val player: SessionPlayer) {
    fun release() = player.stop()
}

abstract class PlaybackSessionService : Service() {
    class SessionBinder(val session: PlaybackSession) : Binder()

    abstract fun onGetSession(): PlaybackSession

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
