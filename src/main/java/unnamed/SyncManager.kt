/*
 * Builds the app's sync components on one background scope and runs their steps in a fixed order.
 * The init block creates a shared API client and the download config, loads the stored downloaded
 * ids into the config state, and keeps writing them back as it changes. It then builds the user,
 * favorite, index, cover and task components, each later one taking earlier ones. Index views are
 * derived from the cover component's entries. runSync is limited to one run at a time by a mutex,
 * while startSession swaps in a new playback controller and marks the user logged in.
 */
package unnamed

import android.content.SharedPreferences
import android.content.res.AssetManager
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class SyncManager @Throws(IOException::class) constructor(
    configPath: String,
    private val accountName: String,
    private val settings: AppStorage,
    assetManager: AssetManager,
    preferences: SharedPreferences,
) {
    @JvmField val scope: AppScope = Scopes.create(Common.combine(Jobs.supervisor(), ScopeHandler(Dispatch.background, 0)))

    private var startupDone = false

    private val loggedInState = Timing.stateOf(false)
    val loggedIn = ReadOnlyState(loggedInState)

    val config: SyncConfig
    // The asset downloads the album screen queues
    @JvmField val fileStore: DownloadManager

    private val userSync: UserSessionManager
    // The user store the Login and Settings screens read
    val userRepository: UserRepository get() = userSync
    @JvmField val favoriteSync: FavoriteSync
    private val indexSync: IndexSync
    @JvmField val coverSync: AlbumIndexSync
    private val tasks: TaskRunner

    init {
        // One client shared by the user and index syncs
        val client = ApiClient().apply {
            engine = EngineHolder.instance
            handle = Common.lazyValue(Builders(6))
        }
        config = SyncConfig().apply {
            path = configPath
            this.scope = this@SyncManager.scope
            file = File(configPath).canonicalFile
            state = Timing.stateOf(Defaults.empty)
            flow = ReadOnlyState(state)
        }
        // The config must exist before the download manager, which is handed it, and before its
        // state is filled from storage; a missing key falls back to the empty default.
        fileStore = DownloadManager(config, scope)
        // The downloaded ids are read back on start and stored again on every change (ApiRequestLambda body 3).
        config.state.value = settings.data().value[PrefKeys.DOWNLOADED_IDS] ?: Defaults.empty
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            config.flow.collect { settings.edit(ApiRequestLambda(LinkedHashSet(it), null, 3) as suspend (MutablePreferences) -> Unit) }
        }

        // userSync is built first because the index and cover syncs take it, and tasks is built
        // last because it needs coverSync.
        userSync = UserSessionManager(settings, client, accountName, scope)
        favoriteSync = FavoriteSync(settings, scope)
        indexSync = IndexSync(settings, client, userSync, scope)
        coverSync = AlbumIndexSync(assetManager, config, userSync, scope, preferences)
        tasks = TaskRunner(settings, coverSync, scope)
    }

    // The index as the screens list it: supplements by album, visible messages newest first
    @JvmField val supplements = IndexFlow.state(coverSync.entriesState, 3, scope, emptyMap<String, Any>())
    /**
     * Like supplements, these initializers sit after the init block because Kotlin runs
     * initializers in declaration order; placed above it they would read coverSync before it is
     * assigned.
     */
    @JvmField val messages = IndexFlow.state(coverSync.entriesState, 4, scope, emptyList<Any>())
    // the assets by album (IndexTransform kind 2)
    @JvmField val assets = IndexFlow.state(coverSync.entriesState, 2, scope, emptyMap<String, Any>())

    private val syncMutex = Mutex()

    private var session: AlbumPlaybackController? = null

    /**
     * The previous controller, if any, is reset and its collector job cancelled before it is
     * replaced.
     */
    fun startSession(player: PlaybackEngine) {
        session?.reset()
        session?.collectJob?.cancel()
        val sync = AlbumIndexSync(player, scope)
        session = AlbumPlaybackController(settings, config, coverSync, favoriteSync, sync, scope)
        favoriteSync.sessionState.value = session
        loggedInState.value = true
    }

    // Returns at once when another sync is still running; the first run only does the startup step
    suspend fun runSync() {
        if (!syncMutex.tryLock()) return
        try {
            runStep("pushFavorite") { indexSync.pushFavorite() }
            runStep("pullUser") { userSync.pullUser() }
            // startupDone is set before the startup step runs, so a failed startup step is not
            // retried; every later run pulls the index and then downloads covers.
            if (startupDone) {
                runStep("pullIndex") { coverSync.pullIndex() }
                runStep("downloadCovers") { coverSync.downloadCovers() }
            } else {
                startupDone = true
                runStep("startup") { coverSync.scheduleSync(5000) }
            }
        } finally {
            // Unlocked in finally, so a cancelled or throwing run does not leave the mutex held
            // and turn away every later sync.
            syncMutex.unlock()
        }
    }

    /**
     * CancellationException is rethrown so cancellation still stops the sync; any other exception
     * is only logged under the step name, and the remaining steps still run.
     */
    private suspend inline fun runStep(name: String, block: () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logging.logger.d(e, "sync: $name failed")
        }
    }
}
