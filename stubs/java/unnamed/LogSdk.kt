// Stands in for the remote-log SDK (Bugfender) around the first commit's LogSessionManager: its facade
// (LogSessions with init/isActive/log and the user-tag callback, LogSessionTask) and the plain collaborators
// LogSessionManager's constructor and methods name (store, config, session/device records, upload queue,
// tasks, errors). The facade writes nothing remote yet.
package unnamed

import android.content.Context
import java.io.File
import java.util.Date
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicLong

object LogSessions {
    @JvmField var manager: LogSessionManager? = null
    @JvmField val tags = java.util.concurrent.ConcurrentHashMap<String, String>()

    @JvmStatic
    fun initialize(context: Context) {
        if (manager?.appConfig?.context === context) return
        val settings = Store(0, TimeRange(System.currentTimeMillis(), System.currentTimeMillis()))
        val config = AppConfig(context, settings, installId(context))
        manager = LogSessionManager(LogStorage(File(context.filesDir, "log_sessions")), SessionSender(), SessionFormatter(), Store(1), Store(2), config, TimeSource())
    }

    @JvmStatic
    fun isActive() = manager != null

    @JvmStatic
    fun log(priority: Int, tag: String, message: String) {
        val m = manager ?: return
        m.enqueueOrSend(m.buildUploadTask(m.createLogEntry(priority, message, tag)))
    }

    fun configure(callback: Runnable) = callback.run()

    private fun installId(context: Context): String {
        val prefs = context.getSharedPreferences("log_sessions", 0)
        return prefs.getString("install_id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("install_id", it).apply() }
    }
}

class LogSessionTask(private val manager: LogSessionManager, val kind: Int) : Runnable {
    override fun run() {
        manager.online = true
        manager.flushPendingTasks()
    }
}

class ScopeConfigurer(val kind: Int, private val key: String, private val value: String) : Runnable {
    override fun run() {
        LogSessions.tags[key] = value
    }
}

class Store @JvmOverloads constructor(val kind: Int, @JvmField var value: Any? = null) {
    fun isEnabled() = true
}

class TimeRange(@JvmField val sessionTime: Long, @JvmField val deviceTime: Long)

class PackageIdentity(val apiKey: String, val kind: Int)

class AppConfig(
    @JvmField val context: Any?, @JvmField val settings: Any?, private val installId: String?,
    val identity: PackageIdentity? = null, val versionName: String? = null, val versionCode: String? = null,
) {
    constructor(identity: PackageIdentity, versionName: String, versionCode: String) : this(null, null, null, identity, versionName, versionCode)

    fun getInstallId() = installId
}

class DeviceInfo(
    val installId: String, val deviceName: String, val model: String, val os: String, val osVersion: String,
    val versionName: String, val versionCode: String, val language: String, val timeZone: String, val platform: String,
    val apiKey: String, val sdkVersion: String, val totalBytes: Long, val freeBytes: Long, val testLab: Boolean,
)

class SessionInfo {
    @JvmField var deviceInfo: DeviceInfo? = null
    @JvmField var appInfo: AppConfig? = null
    @JvmField var batteryLevel = 0f
    @JvmField var sessionLocalTime = 0L
    @JvmField var date: Date? = null
    @JvmField var os: String? = null
    @JvmField var osVersion: String? = null
    @JvmField var language: String? = null
    @JvmField var timeZone: String? = null
    @JvmField var deviceLocalTime = 0L
    @JvmField var timeZoneOffset = 0L
    @JvmField var orientation = 0
    @JvmField var platform: String? = null
    @JvmField var utcStartTime = 0L
    @JvmField var endTime = 0L
    @JvmField var sessionId: String? = null
}

class LogEntry {
    @JvmField var lineNumber = 0
    @JvmField var level = 0
    @JvmField var sequence = 0L
    @JvmField var date: Date? = null
    @JvmField var message: String? = null
    @JvmField var method: String? = null
    @JvmField var fileName: String? = null
    @JvmField var tag: String? = null
    @JvmField var threadName: String? = null
    @JvmField var threadId: String? = null
}

class LogStorage(val dir: File) {
    private val sessions = ArrayList<SessionInfo>()

    fun startSession(session: SessionInfo) = synchronized(sessions) { sessions.add(session) }

    fun lastSession(): SessionInfo? = synchronized(sessions) { sessions.lastOrNull() }

    fun allSessions(): List<SessionInfo> = synchronized(sessions) { sessions.dropLast(1) }

    fun sessionFiles(utcStartTime: Long, filter: Any?): List<File> = File(dir, utcStartTime.toString()).listFiles()?.toList().orEmpty()
}

class SessionTask(val kind: Int, private val manager: LogSessionManager, private val session: SessionInfo, val flag: Boolean) : Runnable {
    override fun run() {
        manager.logStorage.startSession(session)
    }
}

class SessionSender

class SessionFormatter

class TimeSource

class FlushHandler(val manager: LogSessionManager)

class UploadQueue(private val executor: ThreadPoolExecutor, val handler: FlushHandler) {
    fun enqueue(task: Callable<*>) {
        executor.submit(task)
    }
}

class CacheAdapter(val storage: LogStorage, val kind: Int)

class BufferSpec(val kind: Int)

class LogState(@JvmField val enabled: Boolean) {
    companion object {
        @JvmField val DISABLED = LogState(false)
    }
}

class UploadResult(@JvmField val error: Throwable?)

class LogUploadTask(
    val storage: LogStorage, val cache: CacheAdapter, val entry: LogEntry, val formatter: SessionFormatter,
    val buffer: BufferSpec, val sequence: AtomicLong, val state: LogState?,
) : Callable<UploadResult> {
    override fun call() = UploadResult(null)
}

open class LogTask

class SubmitRequest {
    @JvmField var owner: LogSessionManager? = null
    @JvmField var task: LogTask? = null
}

class SubmitTask(val store: Store, val task: LogTask, val request: SubmitRequest) : Runnable {
    override fun run() {}
}

class FlushTask(val storage: LogStorage, val formatter: SessionFormatter, val apiKey: String, val config: AppConfig, val state: LogState) : Runnable {
    override fun run() {}
}

class SendTask(val storage: LogStorage, val formatter: SessionFormatter, val apiKey: String?, val kind: Int) : Runnable {
    constructor(storage: LogStorage, formatter: SessionFormatter) : this(storage, formatter, null, 0)

    override fun run() {}
}

class SendTrigger(val manager: LogSessionManager, val kind: Int) : Runnable {
    override fun run() {}
}

class TransientException(message: String?) : RuntimeException(message)

class FatalException(message: String?) : RuntimeException(message)

class SkipException : Exception()

object DebugSettings {
    @JvmStatic
    fun getInstance() = this
}

object UuidUtils {
    @JvmStatic
    fun derive(id: UUID): UUID = UUID.nameUUIDFromBytes((id.toString() + System.currentTimeMillis()).toByteArray())
}

object LevelUtils {
    @JvmStatic
    fun toLevelCode(priority: Int) = when {
        priority >= android.util.Log.ERROR -> 3
        priority >= android.util.Log.WARN -> 2
        priority >= android.util.Log.INFO -> 1
        else -> 0
    }
}

object Log {
    @JvmStatic
    fun error(tag: String, message: String) {
        android.util.Log.e(tag, message)
    }
}
