// Stands in for kotlin/kotlinx pieces the files call under other names: ChannelIterator (MessageIterator),
// CompletableDeferred (CompletableValue), joinToString with a hex lambda (ByteArrays, HexFormatter),
// StringBuilder concatenation (StringBuilderFactory), Charsets.UTF_8 (TextCharsets), OutputStream.write of
// text (StreamText), kotlinx.serialization's Json (JsonCodec, JsonTextCodec, createJsonCodec), and the
// onCompletion internals ThrowingCollector (FailedCollector), invokeSafely (runHandler) and SafeCollector
// (CheckedCollector).
package unnamed

import java.io.OutputStream
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class MessageIterator(channel: Any) {
    private val iterator = (channel as ReceiveChannel<*>).iterator()

    fun hasNext(continuation: Continuation<*>): Any? = callSuspending(continuation) { iterator.hasNext() }

    fun next(): Any? = iterator.next()
}

class CompletableValue {
    @JvmField val deferred = CompletableDeferred<Any?>()

    fun complete(value: Any?) = deferred.complete(value)

    fun isCompleted() = deferred.isCompleted

    fun await(continuation: Continuation<*>): Any? = callSuspending(continuation) { deferred.await() }
}

class HexFormatter(val kind: Int) : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = "%02x".format(b)
}

object ByteArrays {
    fun joinToString(bytes: ByteArray, separator: String, transform: (Byte) -> CharSequence, mask: Int) =
        bytes.joinToString(separator, transform = transform)
}

object StringBuilderFactory {
    fun create(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
}

object TextCharsets {
    val DEFAULT: Charset = Charsets.UTF_8
}

object StreamText {
    fun write(out: OutputStream, text: String, charset: Charset) = out.write(text.toByteArray(charset))
}

open class JsonCodec(@JvmField val json: Json) : StringFormat by json {
    fun <T> decode(text: String, deserializer: DeserializationStrategy<T>): T = json.decodeFromString(deserializer, text)

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)
}

typealias JsonTextCodec = JsonCodec

// The same Json under the name ApiRequestLambda casts ApiClient.codec to.
class KotlinxJsonCodec(json: Json) : JsonCodec(json)

fun createJsonCodec(configure: JsonBuilder.() -> Unit) = JsonCodec(Json(builderAction = configure))

class FailedCollector(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw error
}

suspend fun <T> runHandler(collector: FlowCollector<T>, handler: suspend FlowCollector<T>.(Throwable?) -> Unit, cause: Throwable?) {
    try {
        collector.handler(cause)
    } catch (e: Throwable) {
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}

class CheckedCollector<T>(private val collector: FlowCollector<T>, val context: CoroutineContext) : FlowCollector<T> {
    /**
     * Unlike kotlinx's SafeCollector, emit checks neither context nor exception transparency, and
     * release frees nothing.
     */
    override suspend fun emit(value: T) = collector.emit(value)

    fun release() {}
}
