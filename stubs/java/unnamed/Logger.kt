// Stands in for Timber (timber.log.Timber.Forest and Timber.Tree): the app's logger under its names
// Logger, Logging.logger, AppLog (AppLog.tree) and logger; each line goes to every planted tree.
package unnamed

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

abstract class LogTree {
    abstract fun log(priority: Int, message: String, t: Throwable?)
}

object Logger {
    private val trees = CopyOnWriteArrayList<LogTree>()

    val tree: Logger get() = this

    fun plant(tree: LogTree) {
        trees.add(tree)
    }

    fun log(message: String) = emit(Log.INFO, message, null)
    fun info(message: String) = emit(Log.INFO, message, null)
    fun notice(message: String) = emit(Log.INFO, message, null)
    fun debug(message: String) = emit(Log.DEBUG, message, null)
    fun d(t: Throwable?, message: String) = emit(Log.DEBUG, message, t)
    fun warn(message: String) = emit(Log.WARN, message, null)
    fun logWarning(message: String) = emit(Log.WARN, message, null)
    fun error(t: Throwable?, message: String) = emit(Log.ERROR, message, t)
    fun logError(t: Throwable?, message: String) = emit(Log.ERROR, message, t)

    private fun emit(priority: Int, message: String, t: Throwable?) {
        // Trees get the message as given and no tag; Timber gives each tree a tag and appends the
        // throwable's stack trace to the message.
        for (tree in trees) tree.log(priority, message, t)
    }
}

object Logging {
    @JvmField val logger = Logger
}

typealias AppLog = Logger

val logger = Logger
