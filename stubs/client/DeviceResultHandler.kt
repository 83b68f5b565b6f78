/*
 * Stands in under a shrunk name for the chat client's handler of a device request's result (a
 * merged lambda of Stream Chat's client, which is not served); kind 0 is the one the device
 * registration passes.
 */
package client

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Device
import io.getstream.result.Result

/**
 * Kind 0 handles the result of registering [device]: once the service took it, the client keeps it
 * as its push device. A failed registration leaves the client's devices as they were.
 */
class DeviceResultHandler(private val device: Device, private val kind: Int) : suspend (Result<Unit>) -> Unit {
    override suspend fun invoke(result: Result<Unit>) {
        if (kind == 0 && result is Result.Success) {
            ChatClient.setDevice(device)
        }
    }
}
