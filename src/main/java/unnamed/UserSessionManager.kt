/*
 * Holds the install id and the signed-in user, keeps them in a preferences store and refreshes
 * them through the ApiClient. A start task launched at construction fills installId and
 * currentUser, and the server calls join that job first so they run against the stored state.
 * currentUser also feeds the album filter, so signing in or out re-runs it. The login steps report
 * failure as a message string instead of throwing.
 */
package unnamed

import app.totality.GetUserInput
import app.totality.GetVerificationCodeInput
import app.totality.SendVerificationInput
import app.totality.User
import app.totality.VerifyDeviceInput
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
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

    /**
     * Answers from LogSessions.isActive, not from any stored setting.
     */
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
    /**
     * Completed by the start task; readers await its deferred and cast the result to String.
     */
    @JvmField val installId = CompletableValue()
    /**
     * Unknown keys in the JSON are ignored rather than failing the decode.
     */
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
        // With no signed-in user it returns before any request.
        val user = currentUser.value ?: return
        val input = GetUserInput(user.id, appVersion, installId.deferred.await() as String)
        val output = client.getUser(input)
        if (output.logout) {
            // The removal is awaited before currentUser is cleared, the same store-then-publish
            // order saveUser keeps.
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
        // Without a user the block yields null and verificationCode keeps its last value.
        val user = currentUser.value ?: return@callSuspending null
        val input = GetVerificationCodeInput(user.id)
        val output = client.getVerificationCode(input)
        verificationCode.value = output.code
    }

    /**
     * Login's first step (LoadingTask step 0): the server sends a code to the phone number e164 for this
     * install. Returns null, or the message of the failure for the screen.
     */
    suspend fun sendVerification(e164: String): String? = failureOf {
        client.sendVerification(SendVerificationInput(installId.deferred.await() as String, e164))
    }

    /**
     * Login's second step (LoadingTask step 1): verifies this install with the code sent to e164 and
     * stores the user it belongs to. Returns null, or the message of the failure for the screen.
     */
    suspend fun verifyDevice(e164: String, code: String): String? = failureOf {
        saveUser(client.verifyDevice(VerifyDeviceInput(e164, installId.deferred.await() as String, code)).user)
    }

    private suspend fun failureOf(call: suspend () -> Unit): String? = try {
        // Joining started first means a login step tapped right at launch still finds the install
        // id that the start task completes.
        started.join()
        call()
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // An exception without a message falls back to toString, which names the exception class,
        // so a failure never yields null and read as success.
        e.message ?: e.toString()
    }
}
