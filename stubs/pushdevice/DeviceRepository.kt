package pushdevice

import io.getstream.android.push.PushDevice
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for Stream chat's push-device registrar: a generated device is registered through
 * [register] on a coroutine of [scope] (CallbackDispatcher, kind 6).
 */
class DeviceRepository(
    val scope: CoroutineScope,
    val register: suspend (PushDevice) -> Unit,
)
