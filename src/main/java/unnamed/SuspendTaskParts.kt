/*
 * Small holders the suspending tasks work on: an item queue with its per-item work, a cover
 * fetcher with its storage and saved ids, a sign-in prompt, and the account model's repository.
 * The entry points meant for Java take an explicit Continuation and hand the work to
 * callSuspending.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/**
 * A queue of item names and the work each item gets (SuspendTask kind 8 consumes the queue).
 */
class ItemProcessor(private val work: suspend (String) -> Unit) {
    /**
     * Unlimited capacity, so send never suspends the producer, however many items wait.
     */
    @JvmField val queue = Channel<String>(Channel.UNLIMITED)

    companion object {
        @JvmStatic
        fun processItem(processor: ItemProcessor, item: String, continuation: Continuation<*>): Any? =
            callSuspending(continuation) { processor.work(item) }
    }
}

/**
 * Fetches cover bytes through the index sync and remembers the covers saved (SuspendTask kind 14).
 */
class CoverDownloader(private val source: AlbumIndexSync, @JvmField val storage: CoverStorage) {
    @JvmField val downloadedIds = LinkedHashSet<String>()

    fun fetchBytes(url: String, attempts: Int, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { source.downloadWithRetry(url, attempts) }
}

/**
 * Asks the user to sign in (SuspendTask kind 16 shows it when no user is signed in).
 */
fun interface AuthPrompt {
    fun show()
}

/**
 * The account screen's model: the user repository the verification code is loaded through.
 */
class AccountViewModel(@JvmField val userRepository: UserRepository)
