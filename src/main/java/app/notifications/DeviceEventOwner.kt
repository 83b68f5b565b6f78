/*
 * Contract for the owner of chat push-device events. The owner exposes the logger, the permission
 * handler and the device registry that event handling uses, and it registers newly generated
 * devices. An extension maps a push library device to the chat model's Device.
 */
package app.notifications

import io.getstream.android.push.PushDevice
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.PushProvider
import logging.TaggedLogger
import permission.PermissionState
import push.DeviceManager

/**
 * What the chat client's push-device events go to ([DeviceEventHandler]): a newly generated push
 * device to register, and the notification permission's status, which is logged under [logger]
 * and handed to [permissionHandler].
 */
interface DeviceEventOwner {
    /** Where the permission statuses are logged. */
    val logger: TaggedLogger

    /** Who acts on the notification permission's status. */
    val permissionHandler: PermissionHandler

    /** Keeps the push device registered with the chat service for the current user. */
    val deviceRegistry: DeviceManager

    /** Registers [device], the chat's form of a newly generated push device. */
    fun onNewDevice(device: Device)

    /** Acts on the notification permission's status. */
    fun interface PermissionHandler {
        // A fun interface, so Kotlin callers can pass a lambda as the handler.
        fun onPermissionStatus(status: PermissionState)
    }
}

/** The chat server's device for this push device: its token, provider key and provider name. */
internal fun PushDevice.toDevice(): Device = Device(token, PushProvider.fromKey(pushProvider.key), providerName)
