/*
 * Devices and flags live only in lists inside this object, apart from the devices ChatClient
 * keeps. Stream's ChatApi sends them to the service instead.
 */
package io.getstream.chat.android.client.api

import io.getstream.chat.android.models.Device
import io.getstream.result.Error
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.result.call.CoroutineCall
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for Stream Chat's API of the chat service (the SDK is not served), with the device
 * calls the app makes. There is no service behind it: it keeps the push devices registered for
 * the connected user itself, and refuses a device without a token as the service does.
 */
class ChatApi(private val scope: CoroutineScope) {
    private val devices = java.util.Collections.synchronizedList(ArrayList<Device>())

    /** Registers [device] with the service; a device already registered by its token is replaced. */
    fun addDevice(device: Device): Call<Unit> = CoroutineCall(scope) {
        if (device.token.isBlank()) {
            Result.Failure(Error.GenericError("The device has no push token"))
        } else {
            synchronized(devices) {
                devices.removeAll { it.token == device.token }
                devices.add(device)
            }
            Result.Success(Unit)
        }
    }

    /** Removes the device with [device]'s token from the service; removing an unknown one succeeds. */
    fun deleteDevice(device: Device): Call<Unit> = CoroutineCall(scope) {
        synchronized(devices) { devices.removeAll { it.token == device.token } }
        Result.Success(Unit)
    }

    private val flags = java.util.Collections.synchronizedSet(LinkedHashSet<String>())

    /** Flags the message [messageId] for the moderators; flagging it again keeps one flag. */
    fun flagMessage(messageId: String): Call<Unit> = CoroutineCall(scope) {
        flags.add(messageId)
        Result.Success(Unit)
    }

    /** The devices registered with the service, oldest first. */
    fun getDevices(): List<Device> = synchronized(devices) { devices.toList() }
}
