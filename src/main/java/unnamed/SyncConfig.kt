package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Resolves names to files under one root and keeps the set of downloaded ids.
 */
interface FileStore {
    fun fileFor(name: String): File
}

typealias FileResolver = SyncConfig

typealias CoverStorage = SyncConfig

// The app's file store under filesDir: asset, cover and index files, and the downloaded ids.
class SyncConfig : FileStore {
    lateinit var path: String
    lateinit var scope: CoroutineScope
    lateinit var file: File
    @JvmField var state: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    lateinit var flow: StateFlow<Set<String>>

    val downloadedNames: StateFlow<Set<String>> get() = flow

    /**
     * A name that leaves the root, such as "../x" or an absolute path, is refused.
     */
    override fun fileFor(name: String): File {
        val target = File(file, name).canonicalFile
        if (!target.path.startsWith(file.path + File.separator)) throw IOException("path outside the file store: $name")
        return target
    }

    fun resolve(name: String) = fileFor(name)

    fun coverFile(id: String) = fileFor(id)

    fun markDownloaded(name: String) = state.update { it + name }

    fun markSaved(id: String) = markDownloaded(id)
}
