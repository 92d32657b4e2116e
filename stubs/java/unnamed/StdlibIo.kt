// Stands in for kotlin stdlib helpers ApiRequestLambda calls under other names: Set.minus (SetUtil.remove),
// closeFinally with a cause (Closeables.closeSuppressed) and File.copyTo (FileUtil.copyFile).
package unnamed

import java.io.Closeable
import java.io.File

object SetUtil {
    @JvmStatic
    fun <T> remove(set: Set<T>, element: T): Set<T> = set - element
}

object Closeables {
    @JvmStatic
    fun closeSuppressed(closeable: Closeable?, cause: Throwable) {
        try {
            closeable?.close()
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
    }
}

object FileUtil {
    @JvmStatic
    fun copyFile(from: File, to: File) {
        // Overwrites an existing target, unlike copyTo's default, which throws.
        from.copyTo(to, overwrite = true)
    }
}
