// Stands in for the remote-log SDK (Bugfender) around the first commit's LogSessionManager: its facade
// (LogSessions with init/isActive/log and the user-tag callback, LogSessionTask) and the collaborators
// LogSessionManager's constructor and methods name (store, config, session/device records, upload queue,
// tasks, errors). Each start opens a session folder under files/log_sessions named by its start time (session.json,
// logs.jsonl); the upload queue writes each line there, and a flush posts every stored session's lines to the
// SDK's log host (LOG_URL, mapped through HostMap) and deletes what the server took.
package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object LogSessions {
    @JvmField var manager: LogSessionManager? = null
    @JvmField val tags = java.util.concurrent.ConcurrentHashMap<String, String>()

    /**
     * Takes no app key here, unlike Bugfender.init, which needs one along with the context.
     */
    @JvmStatic
    fun initialize(context: Context) {
        if (manager?.appConfig?.context === context) return
        val now = System.currentTimeMillis()
        val settings = Store(0, TimeRange(now, now + TimeZone.getDefault().getOffset(now)))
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

// Goes online: uploads are enabled unless an error turned them off, and the lines held until now are written.
class LogSessionTask(private val manager: LogSessionManager, val kind: Int) : Runnable {
    override fun run() {
        if (manager.uploadState == null) manager.uploadState = LogState.ENABLED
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

// The sessions on disk: one folder per session named by its start time, holding session.json and logs.jsonl.
class LogStorage(val dir: File) {
    private val started = CountDownLatch(1)
    @Volatile private var current: SessionInfo? = null

    fun sessionDir(utcStartTime: Long) = File(dir, utcStartTime.toString())

    // A start in the same millisecond as an earlier one moves to the next free folder.
    @Synchronized
    fun startSession(session: SessionInfo, formatter: SessionFormatter) {
        try {
            while (sessionDir(session.utcStartTime).exists()) session.utcStartTime++
            sessionDir(session.utcStartTime).mkdirs()
            File(sessionDir(session.utcStartTime), "session.json").writeText(formatter.format(session))
            current = session
        } finally {
            started.countDown()
        }
    }

    fun lastSession(): SessionInfo? = current

    // The sessions of earlier starts, oldest first.
    @Synchronized
    fun allSessions(): List<SessionInfo> =
        dir.listFiles().orEmpty().mapNotNull { it.name.toLongOrNull() }.filter { it != current?.utcStartTime }.sorted()
            .map { SessionInfo().apply { utcStartTime = it } }

    fun sessionFiles(utcStartTime: Long, filter: Any?): List<File> = sessionDir(utcStartTime).listFiles()?.toList().orEmpty()

    // Lines written before the session has started wait for it.
    fun append(line: String) {
        started.await()
        val session = current ?: throw IOException("no log session")
        synchronized(this) { File(sessionDir(session.utcStartTime), "logs.jsonl").appendText(line + "\n") }
    }

    // Drops the oldest earlier sessions until all session files fit in maxBytes; the current session stays.
    @Synchronized
    fun trim(maxBytes: Long) {
        fun size(s: SessionInfo) = sessionFiles(s.utcStartTime, null).sumOf { it.length() }
        val old = allSessions()
        var total = (old + listOfNotNull(current)).sumOf { size(it) }
        for (session in old) {
            if (total <= maxBytes) break
            total -= size(session)
            sessionDir(session.utcStartTime).deleteRecursively()
        }
    }
}

// Starts the session on disk (within the cache limit) and sends the stored sessions every flush interval.
class SessionTask(val kind: Int, private val manager: LogSessionManager, private val session: SessionInfo, val flag: Boolean) : Runnable {
    override fun run() {
        manager.logStorage.startSession(session, manager.sessionFormatter)
        manager.logStorage.trim(manager.maxCacheBytes)
        val interval = manager.flushIntervalSeconds
        manager.flushTask = manager.scheduler.scheduleWithFixedDelay(SendTrigger(manager, 0), interval, interval, TimeUnit.SECONDS)
    }
}

class SessionSender

// Writes the SDK's records (session, device, entry) as JSON objects of their fields, and the upload body.
class SessionFormatter {
    fun format(record: Any): String = toJson(record).toString()

    fun upload(apiKey: String?, session: String, lines: List<String>, tags: Map<String, String>): String = buildJsonObject {
        put("apiKey", apiKey)
        put("session", Json.parseToJsonElement(session))
        put("tags", JsonObject(tags.mapValues { JsonPrimitive(it.value) }))
        put("logs", JsonArray(lines.map { Json.parseToJsonElement(it) }))
    }.toString()

    private fun toJson(value: Any?): JsonElement = when (value) {
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Date -> JsonPrimitive(value.time)
        null -> JsonNull
        else -> if (value.javaClass.packageName != "unnamed") JsonNull else JsonObject(
            value.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
                .associate { it.isAccessible = true; it.name to toJson(it.get(value)) })
    }
}

class TimeSource

// After each written line: the manager's result rules, the cache limit, then the size check.
class FlushHandler(val manager: LogSessionManager) {
    fun handle(result: UploadResult) {
        try {
            LogSessionManager.handleResult(manager, result)
        } catch (e: SkipException) {
            return
        }
        manager.logStorage.trim(manager.maxCacheBytes)
        LogSessionManager.flushIfOversized(manager, false)
    }
}

class UploadQueue(private val executor: ThreadPoolExecutor, val handler: FlushHandler) {
    fun enqueue(task: Callable<*>) {
        executor.submit { handler.handle(task.call() as UploadResult) }
    }
}

class CacheAdapter(val storage: LogStorage, val kind: Int)

class BufferSpec(val kind: Int)

class LogState(@JvmField val enabled: Boolean) {
    companion object {
        @JvmField val DISABLED = LogState(false)
        @JvmField val ENABLED = LogState(true)
    }
}

class UploadResult(@JvmField val error: Throwable?)

class LogUploadTask(
    val storage: LogStorage, val cache: CacheAdapter, val entry: LogEntry, val formatter: SessionFormatter,
    val buffer: BufferSpec, val sequence: AtomicLong, val state: LogState?,
) : Callable<UploadResult> {
    override fun call() = try {
        storage.append(formatter.format(entry))
        UploadResult(null)
    } catch (e: IOException) {
        UploadResult(TransientException(e.message))
    }
}

open class LogTask

class SubmitRequest {
    @JvmField var owner: LogSessionManager? = null
    @JvmField var task: LogTask? = null
}

class SubmitTask(val store: Store, val task: LogTask, val request: SubmitRequest) : Runnable {
    override fun run() {}
}

// Sends the stored sessions while uploads are enabled.
class FlushTask(val storage: LogStorage, val formatter: SessionFormatter, val apiKey: String, val config: AppConfig, val state: LogState?) : Runnable {
    override fun run() {
        if (state != null && state.enabled) SendTask(storage, formatter, apiKey, 1).run()
    }
}

// Posts each stored session with its lines to the log host, oldest first. Sent lines are deleted, and so is an
// earlier start's session; a failed post keeps the rest for the next send.
class SendTask(val storage: LogStorage, val formatter: SessionFormatter, val apiKey: String?, val kind: Int) : Runnable {
    constructor(storage: LogStorage, formatter: SessionFormatter) : this(storage, formatter, null, 0)

    override fun run() = synchronized(storage) {
        for (session in storage.allSessions() + listOfNotNull(storage.lastSession())) {
            val dir = storage.sessionDir(session.utcStartTime)
            val logs = File(dir, "logs.jsonl")
            try {
                if (logs.exists()) {
                    post(formatter.upload(apiKey, File(dir, "session.json").readText(), logs.readLines(), LogSessions.tags))
                    logs.delete()
                }
            } catch (e: IOException) {
                Log.error("Bugfender-SDK", "Error sending logs: " + e.message)
                return
            }
            if (session !== storage.lastSession()) dir.deleteRecursively()
        }
    }

    private fun post(body: String) {
        val connection = URL(HostMap.url(LOG_URL)).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        connection.setRequestProperty("Content-Type", "application/json")
        try {
            connection.outputStream.use { it.write(body.toByteArray()) }
            if (connection.responseCode / 100 != 2) throw IOException("HTTP " + connection.responseCode)
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val LOG_URL = "https://logs.example/log"
    }
}

// A flush: sends the stored sessions through the manager while uploads are enabled.
class SendTrigger(val manager: LogSessionManager, val kind: Int) : Runnable {
    override fun run() {
        manager.lastSendTime = System.currentTimeMillis()
        manager.submitWithState(manager.uploadState)
    }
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
