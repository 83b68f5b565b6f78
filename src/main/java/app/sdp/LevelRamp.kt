package app.sdp

import executor.MessengerIpcClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Ramps from startLevel to endLevel, waits 50 ms, then ramps down to 0; the chain cast throws
 * if it is not a MutableStateFlow.
 */
private suspend fun CoroutineScope.LevelRamp(controller: MessengerIpcClient, startLevel: Float, endLevel: Float) {
    controller.index = 0

    MessengerIpcClient.animateValue(controller, startLevel, endLevel)
    delay(50)
    MessengerIpcClient.animateValue(controller, endLevel, 0f)

    (controller.chain as MutableStateFlow<Float>).value = 0f
}
