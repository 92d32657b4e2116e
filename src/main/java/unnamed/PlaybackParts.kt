/*
 * Supplies the pieces AlbumPlaybackController uses to play one album. The combiner classes are
 * transforms for combine: they pick the playing asset, narrow the index to one album, and order
 * the queue. PlayerCallback copies player events into the holder's flows and polls the position on
 * the main looper. PlaybackCollector runs PlaybackJob again for each new pair of assets and
 * downloaded ids. AlbumSession must open an album first, because pause stores nothing and
 * setOption changes nothing while the controller has no album.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import app.totality.Album
import app.totality.Asset
import app.totality.Index2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AlbumPlaybackController's combine transforms. Kind 1: the current asset id and the playable assets give
 * the playing asset, or null. Kind 2: the album and the index give the album's assets in index order.
 */
class AssetCombiner(arity: Int, completion: Continuation<*>?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? = when (kind) {
        // firstOrNull gives null both for an empty list and for an id that no asset matches.
        1 -> (second as List<*>).firstOrNull { (it as Asset).id == first }
        else -> {
            val album = first as Album?
            val assets = (second as Index2?)?.assets.orEmpty()
            // An asset belongs to the album when the part of its id before the first '/' equals
            // the album id, so "a1/t3" goes with album "a1". An id with no '/' is compared whole.
            // A null album gives an empty list, and so does a null index.
            if (album == null) emptyList<Asset>() else assets.filter { (it as Asset).id.substringBefore('/') == album.albumId }
        }
    }
}

/**
 * Joins the queued assets with positionState; nothing writes positionState, so the queue goes on as it is.
 */
class PositionCombiner(arity: Int, completion: Continuation<*>?) : (Any?, Any?, Any?) -> Any? {
    /**
     * position is ignored; a change to it only makes combine emit the same queue again.
     */
    override fun invoke(queue: Any?, position: Any?, continuation: Any?): Any? = queue
}

/**
 * Joins the list with errorState, the album's IsReversed option: reversed, the list comes last first.
 */
class QueueStateCombiner(arity: Int, completion: Continuation<*>?) : (Any?, Any?, Any?) -> Any? {
    /**
     * Only a Boolean true reverses, so null keeps the order; asReversed gives a reversed view of
     * the list, not a copy.
     */
    override fun invoke(list: Any?, reversed: Any?, continuation: Any?): Any? = if (reversed == true) (list as List<*>).asReversed() else list
}

/**
 * The controller's listener on the player: keeps the player holder's playing flag, duration and position,
 * and the asset when the playing player moves to another item, in step with the player, and while it
 * plays reads the position every TICK_MS on the main thread; in the album's sync mode (mutedState, IsSync)
 * each read first aligns the position to the wall clock.
 */
@Suppress("UNCHECKED_CAST")
class PlayerCallback(val kind: Int, val controller: AlbumPlaybackController) : PlayerListener, Runnable {
    private val main = Handler(Looper.getMainLooper())
    private val holder get() = controller.playerHolder
    private val player get() = holder.player as PlayerController

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        (holder.playingOrRememberingOrPrefs as MutableStateFlow<Boolean>).value = isPlaying
        // Removing any pending tick before running keeps a single polling chain; without this,
        // each isPlaying change would start another loop.
        main.removeCallbacks(this)
        run()
    }

    override fun onMediaItemTransition(item: PlaylistItem?) {
        // A move while playing (the next item, a repeat) or to no item changes the asset; choose sets its own.
        if (item == null || player.isPlaying()) (holder.indexFileName as MutableStateFlow<String?>).value = item?.mediaId
        (holder.durationOrLeavingOrIndex as MutableStateFlow<Long>).value = player.duration
        (holder.positionOrTraceOrFiles as MutableStateFlow<Long>).value = player.currentPosition()
    }

    override fun run() {
        // Only a true value enables sync; false or null skips alignment, and the position is still
        // read afterwards.
        if (controller.mutedState.value == true) holder.alignSyncTime()
        (holder.positionOrTraceOrFiles as MutableStateFlow<Long>).value = player.currentPosition()
        // Rescheduling only while playing ends the loop on pause. Ten seconds of play gives 10000
        // / 250 = 40 position updates.
        if (player.isPlaying()) main.postDelayed(this, TICK_MS)
    }

    companion object {
        const val TICK_MS = 250L
    }
}

/**
 * Runs PlaybackJob label 0 on the main thread for each pair of the album's assets and the downloaded ids.
 */
class PlaybackCollector(private val controller: AlbumPlaybackController, completion: Continuation<*>?, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspending(continuation as Continuation<*>) {
        val assets = controller.durationFlow as Flow<List<Asset>>
        val ids = (controller.fileStore as SyncConfig).flow
        // combine emits once both flows have a value, then again on any change. collect waits for
        // each main-thread PlaybackJob to finish before taking the next pair, so jobs never
        // overlap.
        combine(assets, ids) { list, set -> list to set }.collect { (list, set) ->
            withContext(MainDispatcher.INSTANCE, PlaybackJob(controller, list, set, null, 0) as suspend CoroutineScope.() -> Any?)
        }
    }
}

/**
 * The album screen's steps on the playback session (the controller). The per-album options are stored as
 * PlaybackJob label 1 reads them back: key prefix + album id in the preferences store (the controller's
 * scope), each in the flag label 1 restores it to.
 */
@Suppress("UNCHECKED_CAST")
object AlbumSession {
    /**
     * setOption indexes this directly, so option must be 0 to 3. Option 2, for example, stores
     * "IsSync:" plus the album id and sets mutedState.
     */
    @JvmField val OPTIONS = arrayOf("IsRepeat:", "IsPlaylist:", "IsSync:", "IsReversed:")

    @JvmStatic
    fun flag(controller: AlbumPlaybackController, option: Int): MutableFlowState<Any?> = when (option) {
        0 -> controller.shuffleState
        1 -> controller.repeatState
        2 -> controller.mutedState
        else -> controller.errorState
    }

    /**
     * Makes album the session's album. Another album's playback is paused (and kept) and the session reset
     * first; then the listener goes on the player and label 1 restores the options and the paused asset.
     */
    @JvmStatic
    fun open(controller: AlbumPlaybackController, album: Album) {
        // Reopening the same album returns at once, so the listener is not added again and the
        // options are not reloaded.
        if (controller.album?.albumId == album.albumId) return
        if (controller.album != null) {
            // pause runs before reset, while controller.album still names the old album, so the
            // asset and time are stored under the old album's id.
            pause(controller)
            controller.reset()
        }
        (controller.playerHolder.player as PlayerController).addListener(controller.playerListener)
        controller.albumState.value = album
        val preferences = (controller.scope as AppStorage).data().value
        CoroutineBuilders.launch(controller.dispatcher, MainDispatcher.INSTANCE, PlaybackJob(controller, album, preferences, null, 1), 2)
    }

    /** Pauses, keeping the asset and the time under PausedAssetID: and PausedAtTime: + the album id. */
    @JvmStatic
    fun pause(controller: AlbumPlaybackController) {
        val holder = controller.playerHolder
        // Playback pauses even without an album or asset; only the storing returns early.
        holder.pausePlayback()
        val id = controller.album?.albumId ?: return
        val asset = (holder.currentAssetState as StateFlow<String?>).value ?: return
        val time = (holder.player as PlaybackEngine).currentPosition()
        // Both keys go in one edit launched on the controller's dispatcher, so pause returns
        // before the write completes.
        store(controller) {
            it[PreferenceKey<String>("PausedAssetID:$id")] = asset
            it[PreferenceKey<Long>("PausedAtTime:$id")] = time
        }
    }

    /** Turns option on or off, applies the repeat mode and keeps the option. */
    @JvmStatic
    fun setOption(controller: AlbumPlaybackController, option: Int, on: Boolean) {
        val id = controller.album?.albumId ?: return
        flag(controller, option).value = on
        controller.applyRepeatShuffle()
        store(controller) { it[PreferenceKey<Boolean>(OPTIONS[option] + id)] = on }
    }

    /**
     * Callers never wait for the edit; it runs in a coroutine launched on the controller's
     * dispatcher.
     */
    private fun store(controller: AlbumPlaybackController, edit: (MutablePreferences) -> Unit) {
        (controller.dispatcher as CoroutineScope).launch { (controller.scope as AppStorage).edit { edit(it) } }
    }
}
