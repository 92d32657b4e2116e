// Stands in for androidx.datastore's preferences store: a file-backed DataStore<Preferences> (DataSource)
// behind the PreferenceDataStore the app reads through Context.dataStore (AppStorage, AppStorages.from;
// PreferenceFile, ServiceScope), with typed keys (PreferenceKey), Preferences (PreferenceSnapshot),
// MutablePreferences and edit (PreferenceEdits.edit). The values live in one JSON file under filesDir.
package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class PreferenceKey<T>(@JvmField val name: String) {
    override fun equals(other: Any?) = other is PreferenceKey<*> && other.name == name
    override fun hashCode() = name.hashCode()
    override fun toString() = name
}

open class PreferenceSnapshot(internal val values: Map<String, Any>) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: PreferenceKey<T>): T? = values[key.name] as T?

    fun toMutable() = MutablePreferences(LinkedHashMap(values))
}

// MutablePreferences as ApiRequestLambda's body 3 names it.
abstract class Preferences(values: Map<String, Any>) : PreferenceSnapshot(values) {
    abstract fun put(key: PreferenceKey<*>, value: Any?)
}

class MutablePreferences(private val map: MutableMap<String, Any>) : Preferences(map) {
    operator fun <T> set(key: PreferenceKey<T>, value: T?) {
        if (value == null) map.remove(key.name) else map[key.name] = value
    }

    override fun put(key: PreferenceKey<*>, value: Any?) = set(key as PreferenceKey<Any?>, value)

    fun remove(key: PreferenceKey<*>) {
        map.remove(key.name)
    }
}

class DataSource(private val file: File) {
    private val mutex = Mutex()
    /**
     * The file is read once, when the store is built, so a parse error throws out of
     * AppStorages.from, while androidx DataStore reads on first collection or edit and fails that
     * read instead.
     */
    private val state = MutableStateFlow(PreferenceSnapshot(read()))

    fun data(): StateFlow<PreferenceSnapshot> = state

    suspend fun updateData(transform: suspend (MutablePreferences) -> Unit): PreferenceSnapshot = mutex.withLock {
        val edited = state.value.toMutable()
        transform(edited)
        val snapshot = PreferenceSnapshot(LinkedHashMap(edited.values))
        // Every edit rewrites the file, even when transform changed nothing, while androidx
        // DataStore skips the write when the new Preferences equal the current ones.
        write(snapshot.values)
        state.value = snapshot
        snapshot
    }

    private fun read(): Map<String, Any> {
        if (!file.exists()) return emptyMap()
        return Json.parseToJsonElement(file.readText()).jsonObject.mapValues { (_, v) -> decode(v) }
    }

    private fun write(values: Map<String, Any>) {
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        tmp.writeText(JsonObject(values.mapValues { (_, v) -> encode(v) }).toString())
        tmp.renameTo(file)
    }

    private fun encode(value: Any): JsonElement = when (value) {
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Set<*> -> JsonArray(value.map { JsonPrimitive(it as String) })
        else -> JsonPrimitive(value.toString())
    }

    private fun decode(element: JsonElement): Any = when {
        element is JsonArray -> element.map { it.jsonPrimitive.content }.toSet()
        element.jsonPrimitive.isString -> element.jsonPrimitive.content
        element.jsonPrimitive.booleanOrNull != null -> element.jsonPrimitive.booleanOrNull!!
        // Numbers come back as Long or Double, so an Int or Float value reads back as another type
        // after a reload, while androidx Preferences keeps each numeric type apart.
        element.jsonPrimitive.content.contains('.') -> element.jsonPrimitive.content.toDouble()
        else -> element.jsonPrimitive.content.toLong()
    }
}

interface ServiceScope

class AppStorage(@JvmField val delegate: DataSource) : ServiceScope {
    fun data() = delegate.data()

    suspend fun edit(transform: suspend (MutablePreferences) -> Unit): PreferenceSnapshot = delegate.updateData(transform)
}

typealias PreferenceFile = AppStorage

object AppStorages {
    private val instances = HashMap<String, AppStorage>()

    @JvmStatic
    @Synchronized
    fun from(context: Context): AppStorage {
        val file = File(context.filesDir, "datastore/settings.json")
        return instances.getOrPut(file.path) { AppStorage(DataSource(file)) }
    }
}

object PreferenceEdits {
    @Suppress("UNCHECKED_CAST")
    fun edit(store: AppStorage, transform: Any, continuation: Continuation<Any?>): Any? =
        suspend { store.edit(transform as suspend (MutablePreferences) -> Unit) }.startCoroutineUninterceptedOrReturn(continuation)
}
