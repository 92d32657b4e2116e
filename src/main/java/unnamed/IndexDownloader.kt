/*
 * Gives suspending callers a one-call download, fixing ApiRequests.run's request kind at 4.
 */
package unnamed

import java.io.File

// Downloads a URL into a file through a temporary file beside it (ApiRequestLambda's body 4), on the IO dispatcher.
object IndexDownloader {
    suspend fun downloadToFile(url: String, file: File) {
        ApiRequests.run(url, file, 4)
    }
}
