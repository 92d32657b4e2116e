/*
 * Wires the API calls from three shared pieces: a JSON codec, a single HTTP client, and a helper
 * that builds UTF-8 JSON request bodies. Each typed ApiClient method passes an index and its input
 * to ApiRequests.run, which runs the matching ApiRequestLambda body on the IO dispatcher. The
 * method then casts the result to its output type. The codec and client must be set before the
 * first call, since engine's getter asserts the codec is non-null.
 */
package unnamed

import app.totality.GetUserInput
import app.totality.GetUserOutput
import app.totality.GetVerificationCodeInput
import app.totality.GetVerificationCodeOutput
import app.totality.PushFavoriteInput
import app.totality.PushFavoriteOutput
import app.totality.SendVerificationInput
import app.totality.SendVerificationOutput
import app.totality.VerifyDeviceInput
import app.totality.VerifyDeviceOutput
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Thrown for an API answer that is not 2xx or has no body; code is the HTTP status.
 */
class HttpException(message: String, val code: Int) : IOException(message)

// The shared JSON codec the API client encodes and decodes with.
object EngineHolder {
    /**
     * ignoreUnknownKeys lets responses carry fields the output classes don't declare without
     * failing the decode.
     */
    val instance = KotlinxJsonCodec(Json { ignoreUnknownKeys = true })
}

// The one HTTP client the API calls and downloads share.
object HttpClients {
    @JvmField val DEFAULT = HttpClient()
}

// The JSON request body of an API call.
object RequestBodies {
    @JvmStatic
    fun json(text: String) = text.toRequestBody("application/json; charset=utf-8".toMediaType())
}

// The lazy initializers SyncManager hands to Common.lazyValue; kind 6 gives the API's HTTP client.
class Builders(val kind: Int) : () -> Any? {
    /**
     * Returns the same client whatever kind is.
     */
    override fun invoke(): Any? = HttpClients.DEFAULT
}

/**
 * Calls the backend's JSON API through ApiRequestLambda's bodies 5 to 9, on the IO dispatcher. Those bodies
 * read the codec and the client as fields; SyncManager sets them as engine and handle.
 */
class ApiClient {
    @JvmField var codec: KotlinxJsonCodec? = null
    @JvmField var client: HttpClient? = null

    /**
     * The getter throws NullPointerException if it is read before the codec has been set.
     */
    var engine: KotlinxJsonCodec
        get() = codec!!
        set(value) {
            codec = value
        }

    /**
     * Reading wraps the current client, possibly null, in an already-evaluated Lazy. Writing
     * forces the given Lazy and casts its value to HttpClient.
     */
    var handle: Lazy<Any?>
        get() = lazyOf(client)
        set(value) {
            client = value.value as HttpClient
        }

    /**
     * The index selects the ApiRequestLambda body; a result of another type fails the cast with
     * ClassCastException.
     */
    suspend fun getUser(input: GetUserInput) = call(5, input) as GetUserOutput

    suspend fun getVerificationCode(input: GetVerificationCodeInput) = call(6, input) as GetVerificationCodeOutput

    suspend fun pushFavorite(input: PushFavoriteInput) = call(7, input) as PushFavoriteOutput

    suspend fun sendVerification(input: SendVerificationInput) = call(8, input) as SendVerificationOutput

    suspend fun verifyDevice(input: VerifyDeviceInput) = call(9, input) as VerifyDeviceOutput

    private suspend fun call(kind: Int, input: Any): Any? = ApiRequests.run(this, input, kind)
}

// Runs one of ApiRequestLambda's bodies on the IO dispatcher, handing it its scope as the Coroutine it takes.
object ApiRequests {
    suspend fun run(first: Any?, second: Any?, kind: Int): Any? = withContext(Dispatchers.IO) {
        val lambda = ApiRequestLambda(first, second, null, kind)
        // suspendCoroutineUninterceptedOrReturn hands the current continuation to the body. The
        // body either returns its result directly or returns the suspended marker and resumes that
        // continuation later.
        suspendCoroutineUninterceptedOrReturn { lambda.invoke(Scopes.create(coroutineContext), it) }
    }
}
