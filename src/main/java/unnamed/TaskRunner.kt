/*
 * Keeps album covers downloaded. A collector watches the album list and queues every non-empty
 * cover id that is not in the downloader's saved ids. A single consumer, started in init, takes
 * ids off that queue. For each id it looks up the album's checksum and skips the fetch when there
 * is none or the .md5 sidecar already matches it; otherwise it runs the fetch task and waits for
 * it.
 */
package unnamed

import app.totality.Album
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The cover queue. Each cover of the shown albums goes into an ItemProcessor whose consumer (SuspendTask
 * kind 8) fetches it from the cover host, checks its MD5 and scales it to 600 px (SuspendTask kind 14). A
 * cover whose .md5 sidecar already holds its hash is not fetched again.
 */
@Suppress("UNCHECKED_CAST")
class TaskRunner(val settings: AppStorage, val index: AlbumIndexSync, val scope: CoroutineScope) {
    private val albums = index.playingFlowOrReleasingOrAlbums as StateFlow<List<Album>>
    private val covers = CoverDownloader(index, index.positionOrTraceOrFiles as CoverStorage)
    private val processor = ItemProcessor { id ->
        val hash = albums.value.firstOrNull { it.cover == id }?.coverChecksum
        val sidecar = File(covers.storage.coverFile(id).path + ".md5")
        // The sidecar text is trimmed, so a trailing newline still matches the hash.
        if (hash != null && !(sidecar.exists() && sidecar.readText().trim() == hash)) {
            val task = SuspendTask(covers, id, hash, null, 14)
            // The processor's work for this id ends only when the fetch task does, since the
            // coroutine suspends on the task's continuation.
            suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(scope, it) }
        }
    }

    init {
        CoroutineBuilders.launch(scope, null, SuspendTask(processor, null, 8), 2)
        scope.launch {
            // Every emission of the list queues its covers again unless downloadedIds already
            // holds them.
            albums.collect { shown ->
                for (album in shown) {
                    if (album.cover.isNotEmpty() && album.cover !in covers.downloadedIds) processor.queue.send(album.cover)
                }
            }
        }
    }
}
