package unnamed

import app.totality.Album
import app.totality.Asset
import app.totality.Index2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

/**
 * AlbumPlaybackController's combine transforms. Kind 1: the current asset id and the playable assets give
 * the playing asset, or null. Kind 2: the album and the index give the album's assets in index order.
 */
class AssetCombiner(arity: Int, completion: Continuation<*>?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? = when (kind) {
        1 -> (second as List<*>).firstOrNull { (it as Asset).id == first }
        else -> {
            val album = first as Album?
            val assets = (second as Index2?)?.assets.orEmpty()
            if (album == null) emptyList<Asset>() else assets.filter { (it as Asset).id.substringBefore('/') == album.albumId }
        }
    }
}

/**
 * Joins the queued assets with the playback position; the queue is what the list shows.
 */
class PositionCombiner(arity: Int, completion: Continuation<*>?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(queue: Any?, position: Any?, continuation: Any?): Any? = queue
}

/**
 * Joins the queue list with the error flag; the list is shown as it is.
 */
class QueueStateCombiner(arity: Int, completion: Continuation<*>?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(list: Any?, error: Any?, continuation: Any?): Any? = list
}

/**
 * The controller's listener on the player.
 */
class PlayerCallback(val kind: Int, val controller: AlbumPlaybackController) : PlayerListener

/**
 * Keeps the controller's asset lists and the player's items in step with the album's assets and the
 * downloaded ids; the player is touched on the main thread.
 */
class PlaybackCollector(private val controller: AlbumPlaybackController, completion: Continuation<*>?, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspending(continuation as Continuation<*>) {
        val assets = controller.durationFlow as Flow<List<Asset>>
        val ids = (controller.fileStore as SyncConfig).flow
        combine(assets, ids) { list, set -> list to set }.collect { (list, set) ->
            withContext(MainDispatcher.INSTANCE) {
                controller.partitionAssets(list, set)
                controller.updatePlayerMediaItems()
            }
        }
    }
}
