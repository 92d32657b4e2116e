/*
 * Keeps a queue of names to download and exposes the waiting list, the name in progress and a
 * progress fraction as state flows. enqueue adds a name to the pending list and sends it into an
 * unbounded channel, and a single coroutine started at construction reads that channel and calls
 * downloadWithRetry for each name in turn. downloadWithRetry skips names that are no longer
 * pending or that the SyncConfig already lists as downloaded. It tries the transfer up to
 * MAX_ATTEMPTS times and clears the current name, progress and pending entry only if the current
 * name is still its own.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadManager(
    private val repository: SyncConfig,
    scope: CoroutineScope,
) {

    private val pendingList = MutableStateFlow<List<String>>(emptyList())
    val pendingListFlow: StateFlow<List<String>> = pendingList.asStateFlow()
    private val currentItem = MutableStateFlow<String?>(null)
    val currentItemFlow: StateFlow<String?> = currentItem.asStateFlow()
    @JvmField val progress = MutableFlowState(0.0f)
    val progressFlow: StateFlow<Float> = progress.asStateFlow()
    private val events = Channel<String>(Channel.UNLIMITED)
    @Volatile private var collectJob: DownloadJob? = null
    // The call of a download in progress (PlaybackJob label 3)
    @JvmField @Volatile var currentCall: HttpCall? = null

    // Queues a name for download; a name already waiting is not queued twice.
    fun enqueue(name: String) {
        if (pendingList.value.contains(name)) return
        pendingList.update { it + name }
        // Because the channel is unlimited, trySend never drops the name for lack of room.
        events.trySend(name)
    }

    init {
        // Downloads the queued names one after another.
        scope.launch(Dispatchers.IO) {
            for (name in events) {
                downloadWithRetry(this@DownloadManager, name)
            }
        }
    }

    companion object {
        private const val BASE_URL = "https://cdn2.assets.example/"
        private const val MAX_ATTEMPTS = 2

        @JvmStatic
        suspend fun downloadWithRetry(manager: DownloadManager, name: String) {
            val current = manager.currentItem
            val progress = manager.progress
            val repo = manager.repository
            val pending = manager.pendingList
            // A name taken out of the pending list after it was sent to the channel is skipped
            // here without any transfer.
            if (!pending.value.contains(name)) {
                return
            }
            // A name already recorded as downloaded is removed from pending and is not fetched
            // again.
            if (repo.downloadedNames.value.contains(name)) {
                pending.update { it - name }
                return
            }
            current.value = name
            progress.value = 0.0f
            var attempts = 0
            var done = false
            // With MAX_ATTEMPTS at 2, one failure resets progress to 0 and retries once, and two
            // failures leave done false. Taking the name out of pending stops any further attempt.
            while (attempts < MAX_ATTEMPTS && pending.value.contains(name)) {
                attempts++
                try {
                    val url = BASE_URL + name
                    val file = repo.fileFor(name)
                    withContext(Dispatchers.IO) {
                        // PlaybackJob label 3 fetches it through a temporary file, with progress and a
                        // call that can be cancelled; its body blocks, so it takes no continuation.
                        PlaybackJob(url, manager, file, null, 3).invoke(Scopes.create(coroutineContext), null)
                    }
                    // Runs only after the transfer returned without throwing, so a failed attempt
                    // never marks the name.
                    repo.markDownloaded(name)
                    done = true
                    break
                } catch (e: CancellationException) {
                    // Cancellation is rethrown rather than logged and retried, so cancelling the
                    // scope stops the loop.
                    throw e
                } catch (ex: Exception) {
                    Logger.error(ex, "download failed: $name (attempt $attempts/$MAX_ATTEMPTS)")
                    progress.value = 0.0f
                }
            }
            if (!done) {
                Logger.warn("download gave up: $name after $attempts attempts")
            }
            // The reset happens only while currentItem still holds this name, so another name set
            // meanwhile keeps its state.
            if (current.compareAndSet(name, null)) {
                progress.value = 0.0f
                pending.update { it - name }
            }
        }
    }

}
