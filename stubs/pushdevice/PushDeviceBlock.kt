package pushdevice

import io.getstream.android.push.PushDevice
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stands in for Stream chat's coroutine body that registers one generated [device] through the
 * [repository]. [continuation] is the decompiled body's own slot; a new block gets null.
 */
class PushDeviceBlock(
    val repository: DeviceRepository,
    val device: PushDevice,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.register(device)
}
