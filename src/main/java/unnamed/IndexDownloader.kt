package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

// Downloads a URL into a file through a temporary file beside it, so a failed download leaves the old file.
object IndexDownloader {
    private val client by lazy { OkHttpClient() }

    suspend fun downloadToFile(url: String, file: File) = withContext(Dispatchers.IO) {
        val dir = file.parentFile ?: throw IOException("Invalid file path: no parent directory for ${file.path}")
        dir.mkdirs()
        val tmp = File.createTempFile("download-", ".tmp", dir)
        try {
            client.newCall(Request.Builder().url(HostMap.url(url)).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.message} for $url")
                val body = response.body
                val expected = body.contentLength()
                val written = tmp.outputStream().use { out -> body.byteStream().copyTo(out) }
                if (expected >= 0 && written != expected) throw IOException("incomplete download of $url: $written of $expected bytes")
            }
            if (!tmp.renameTo(file)) {
                tmp.copyTo(file, overwrite = true)
            }
        } finally {
            tmp.delete()
        }
    }
}
