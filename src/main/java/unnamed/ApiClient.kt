package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Thrown for an API answer that is not 2xx or has no body; code is the HTTP status.
 */
class HttpException(message: String, val code: Int) : IOException(message)

// The shared JSON codec the API client encodes and decodes with.
object EngineHolder {
    val instance = createJsonCodec { ignoreUnknownKeys = true }
}

// The lazy initializers SyncManager hands to Common.lazyValue; kind 6 builds the API's HTTP client.
class Builders(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = OkHttpClient()
}

// Calls the backend's JSON API: each call POSTs the encoded input and decodes the answer.
class ApiClient {
    lateinit var engine: JsonCodec
    lateinit var handle: Lazy<Any?>

    val client: OkHttpClient get() = handle.value as OkHttpClient

    suspend fun <I, O> post(path: String, inSerializer: SerializationStrategy<I>, input: I, outSerializer: DeserializationStrategy<O>): O =
        withContext(Dispatchers.IO) {
            val body = engine.encode(inSerializer, input).toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder().url(HostMap.url("https://api.backend.example/$path")).post(body).build()
            client.newCall(request).execute().use { response ->
                val text = response.body.string()
                if (!response.isSuccessful) throw HttpException(text, response.code)
                if (text.isEmpty()) throw HttpException("empty response body", response.code)
                engine.decode(text, outSerializer)
            }
        }
}
