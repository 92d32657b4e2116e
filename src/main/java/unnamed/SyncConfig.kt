/*
 * Maps names to files inside one root directory and tracks downloaded ids in a state flow. When
 * built with an int, it instead wraps an OkHttp Request.Builder. The lateinit fields file and flow
 * must be set before fileFor, resolve, coverFile or downloadedNames are used, since reading them
 * unset throws. The request methods go through request!!, so they work only on an instance built
 * with the int constructor.
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Resolves names to files under one root and keeps the set of downloaded ids.
 */
interface FileStore {
    fun fileFor(name: String): File
}

typealias FileResolver = SyncConfig

typealias CoverStorage = SyncConfig

// The preferences key of the downloaded ids (ApiRequestLambda body 3).
object PrefKeys {
    @JvmField val DOWNLOADED_IDS = PreferenceKey<Set<String>>("DownloadedIDs")
}

/**
 * The app's file store under filesDir: asset, cover and index files, and the downloaded ids. Built with
 * SyncConfig(6) it is the other thing of the same name: OkHttp's Request.Builder (the 6 is R8's), whose
 * url goes through HostMap.
 */
class SyncConfig : FileStore {
    lateinit var path: String
    lateinit var scope: CoroutineScope
    lateinit var file: File
    /**
     * markDownloaded updates this flow through state, while downloadedNames reads the separate
     * flow field, so they show the same set only when flow is set to this state.
     */
    @JvmField var idState: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    lateinit var flow: StateFlow<Set<String>>
    @JvmField var request: Request.Builder? = null

    var state: MutableStateFlow<Set<String>>
        get() = idState
        set(value) {
            idState = value
        }

    constructor()

    constructor(kind: Int) {
        // kind is not read; any int builds the request form.
        request = Request.Builder()
    }

    /**
     * The url passes through HostMap.url before it reaches the builder.
     */
    fun url(url: String) = request!!.url(HostMap.url(url))

    fun method(method: String, body: RequestBody?) = request!!.method(method, body)

    // Nothing is left to prepare once url and method are set.
    fun prepare() = request!!

    val downloadedNames: StateFlow<Set<String>> get() = flow

    /**
     * A name that leaves the root, such as "../x" or an absolute path, is refused.
     */
    override fun fileFor(name: String): File {
        // canonicalFile resolves "." and ".." and symbolic links, so the check below sees where
        // the name really lands. With root /data/files, "a1/01.mp3" stays inside while "../x"
        // becomes /data/x and is refused. A name that resolves to the root itself, such as ".", is
        // refused as well, since the check needs a separator after the root.
        val target = File(file, name).canonicalFile
        if (!target.path.startsWith(file.path + File.separator)) throw IOException("path outside the file store: $name")
        return target
    }

    fun resolve(name: String) = fileFor(name)

    fun coverFile(id: String) = fileFor(id)

    /**
     * update retries until its union is applied without a concurrent change in between, so marks
     * made in parallel are not lost; marking a name already present leaves the set as it was.
     */
    fun markDownloaded(name: String) = state.update { it + name }

    fun markSaved(id: String) = markDownloaded(id)
}
