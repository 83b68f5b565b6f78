/*
 * Starts an asynchronous registration of a push device only when its provider is known and it
 * differs from the stored device record. The record is built from the current user id, the token,
 * the provider key and the provider name.
 */
package app.notifications

import chat.flow.OfflineSyncCoroutine
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.PushProvider
import kotlinx.coroutines.launch
import push.StoredDevice as ActivityTask

private fun DeviceEventOwner.registerDevice(
    device: Device,
) {
    val registry = deviceRegistry
    // With no current user, an empty id goes into the record.
    val userId = ChatClient.instance().getCurrentUser()?.id ?: ""
    val token = device.token
    val key = device.pushProvider.key
    val providerName = device.providerName

    val current = ActivityTask(userId, token, key, providerName)

    // Only registers devices with a known push provider that differ from the stored one
    if (device.pushProvider != PushProvider.UNKNOWN && registry.currentDevice() != current) {
        // The launch returns at once, so registerDevice finishes before the sync coroutine runs in
        // the registry's scope.
        registry.scope.launch { OfflineSyncCoroutine(registry, device, current, null, 3)() }
    }
}
