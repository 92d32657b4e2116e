package unnamed

internal class LoadingTask(
    private val owner: LoadingModel,
    private val mode: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Mode 0 loads the user; any other value loads the device.
        when (mode) {
            0 -> loadUser()
            else -> loadDevice()
        }
    }

    private suspend fun loadUser() {
        val userName = owner.userName.value
        val message = owner.api.loadUser(userName)
        if (message != null) owner.message.value = message
    }

    private suspend fun loadDevice() {
        val deviceName = owner.deviceName.value
        val userName = owner.userName.value
        val message = owner.api.loadDevice(userName, deviceName)
        // Done is emitted only when loading the device returns no message.
        if (message != null) {
            owner.message.value = message
            return
        }
        owner.done.emit(Unit)
    }
}
