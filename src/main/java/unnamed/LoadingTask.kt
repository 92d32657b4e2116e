package unnamed

internal class LoadingTask(
    private val owner: LoadingModel,
    private val mode: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Mode 0 has a code sent to the phone number; any other value verifies the device with the code.
        when (mode) {
            0 -> sendVerification()
            else -> verifyDevice()
        }
    }

    private suspend fun sendVerification() {
        val phoneNumber = owner.phoneNumber.value
        val message = owner.api.sendVerification(phoneNumber)
        if (message != null) owner.message.value = message
    }

    private suspend fun verifyDevice() {
        val code = owner.code.value
        val phoneNumber = owner.phoneNumber.value
        val message = owner.api.verifyDevice(phoneNumber, code)
        // Done is emitted only when verifying the device returns no message.
        if (message != null) {
            owner.message.value = message
            return
        }
        owner.done.emit(Unit)
    }
}
