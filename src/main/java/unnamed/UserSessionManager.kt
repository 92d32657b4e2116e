package unnamed

import app.totality.GetUserInput
import app.totality.GetVerificationCodeInput
import app.totality.User
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A source whose every emission re-runs the album availability filter.
 */
interface AlbumFilterSource {
    val filterState: Flow<*>
}

typealias UserRepository = UserSessionManager

// The preferences keys of the user session, and the log SDK the user id is tagged on.
object SessionKeys {
    val INSTALL_ID = PreferenceKey<String>("InstallID")
    val USER_JSON = PreferenceKey<String>("User")
    val tracker = LogSessions

    fun isTrackingEnabled() = LogSessions.isActive()
}

// The user key as PlaybackJob's label 5 names it.
object PreferenceKeys {
    @JvmField val USER = SessionKeys.USER_JSON
}

/**
 * Keeps the install id and the signed-in user in the preferences store. Its start (SuspendTask kind 25)
 * reads both, creating the install id on the first run.
 */
class UserSessionManager(
    settings: AppStorage,
    private val client: ApiClient,
    private val appVersion: String,
    scope: CoroutineScope,
) : AlbumFilterSource {
    @JvmField val preferences: AppStorage = settings
    @JvmField val installId = CompletableValue()
    @JvmField val json = createJsonCodec { ignoreUnknownKeys = true }
    @JvmField val currentUser = Timing.stateOf<User?>(null)
    @JvmField val verificationCode = Timing.stateOf<String?>(null)

    override val filterState: Flow<*> get() = currentUser

    // The start; the calls below wait for it, so a sync right after the app starts sees the stored user.
    @JvmField val started = CoroutineBuilders.launch(scope, null, SuspendTask(this, null, 25), 2)

    suspend fun saveUser(user: User) {
        @Suppress("UNCHECKED_CAST")
        preferences.edit(PlaybackJob(this, user, null, 5) as suspend (MutablePreferences) -> Unit)
        currentUser.value = user
    }

    /**
     * Refreshes the signed-in user from the server; a logout answer clears the stored user. Without a
     * signed-in user nothing is sent.
     */
    suspend fun pullUser() {
        started.join()
        val user = currentUser.value ?: return
        val input = GetUserInput(user.id, appVersion, installId.deferred.await() as String)
        val output = client.getUser(input)
        if (output.logout) {
            preferences.edit { it.remove(SessionKeys.USER_JSON) }
            currentUser.value = null
        } else {
            saveUser(output.user)
        }
    }

    /**
     * Fetches the signed-in user's verification code for the account screen.
     */
    fun loadVerificationCode(continuation: Continuation<*>): Any? = callSuspending(continuation) {
        val user = currentUser.value ?: return@callSuspending null
        val input = GetVerificationCodeInput(user.id)
        val output = client.getVerificationCode(input)
        verificationCode.value = output.code
    }
}
