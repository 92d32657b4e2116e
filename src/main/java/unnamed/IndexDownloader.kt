package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Downloads a URL into a file through a temporary file beside it (ApiRequestLambda's body 4), on the IO dispatcher.
object IndexDownloader {
    @Suppress("UNCHECKED_CAST")
    suspend fun downloadToFile(url: String, file: File) {
        withContext(Dispatchers.IO, ApiRequestLambda(url, file, null, 4) as suspend CoroutineScope.() -> Any?)
    }
}
