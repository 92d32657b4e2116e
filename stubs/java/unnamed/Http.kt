// Stands in for OkHttp and Okio under the names ApiRequestLambda uses, each handing on to the real object:
// OkHttpClient (HttpClient), RealCall (HttpCall = client.newCall(request)), Request (HttpRequest, built from
// the Request.Builder that SyncConfig(6) holds), Response (HttpResponse, its getters read into fields),
// ResponseBody, BufferedSource (Source, read with its arguments swapped), RealBufferedSink (BufferSink),
// OutputStreamSink (StreamSink) and Timeout (SinkTimeout).
package unnamed

import java.io.Closeable
import java.io.OutputStream
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource
import okio.Sink
import okio.Timeout
import okio.buffer
import okio.sink

open class HttpClient : OkHttpClient()

class HttpRequest(builder: SyncConfig) {
    @JvmField val request = builder.request!!.build()
}

class HttpCall(private val client: HttpClient, private val request: HttpRequest) {
    fun execute() = HttpResponse(client.newCall(request.request).execute())
}

class HttpResponse(private val response: Response) : Closeable {
    @JvmField val successful = response.isSuccessful
    @JvmField val code = response.code
    @JvmField val message = response.message
    @JvmField val body: ResponseBody? = ResponseBody(response.body)

    override fun close() = response.close()
}

class ResponseBody(private val body: okhttp3.ResponseBody) {
    fun string() = body.string()

    fun source() = Source(body.source())

    fun contentLength() = body.contentLength()
}

class Source(private val source: BufferedSource) {
    fun read(byteCount: Long, sink: Buffer) = source.read(sink, byteCount)
}

class SinkTimeout : Timeout()

class StreamSink(out: OutputStream, private val timeout: SinkTimeout) : Sink by out.sink() {
    override fun timeout(): Timeout = timeout
}

class BufferSink(sink: StreamSink) : Closeable {
    private val sink = sink.buffer()
    @JvmField val buffer: Buffer = this.sink.buffer

    fun emitCompleteSegments() {
        sink.emitCompleteSegments()
    }

    override fun close() = sink.close()
}
