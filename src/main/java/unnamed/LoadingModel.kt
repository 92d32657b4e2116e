/*
 * Holds the login form as flows the screen reads and writes, and runs each login step as a
 * coroutine that lives only while the composition remembers the model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The Login screen's model: the phone number (E.164) and the code typed, the message of the last step
 * that failed, and done once the device is verified. LoadingTask's step 0 has the code sent, step 1
 * verifies it. The steps run on the main thread while the screen remembers the model.
 */
class LoadingModel(@JvmField val api: UserRepository) : RememberCallback {
    @JvmField val phoneNumber = MutableStateFlow("")
    @JvmField val code = MutableStateFlow("")
    @JvmField val message = MutableStateFlow<String?>(null)
    @JvmField val done = MutableSharedFlow<Unit>()
    /**
     * The SupervisorJob keeps a failing step from cancelling the scope, so later run calls still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + MainDispatcher.INSTANCE)

    fun run(step: Int) {
        scope.launch {
            // The old error is cleared before the step starts, so it does not stay on screen while
            // the step runs.
            message.value = null
            LoadingTask(this@LoadingModel, step)()
        }
    }

    override fun onRemembered() {}

    /**
     * Leaving or abandoning the composition cancels any step still running.
     */
    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}
