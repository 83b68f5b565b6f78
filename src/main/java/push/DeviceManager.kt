/*
 * Persists the last chat push device in shared preferences and removes it both locally and from
 * the chat service. currentDevice rebuilds the stored device from four keys. removeDevice reads
 * that device, wipes the keys, then asks the service to delete it.
 */
package push

import android.content.SharedPreferences
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.PushProvider
import io.getstream.result.Result
import kotlinx.coroutines.CoroutineScope
import logging.LogConfig
import logging.TaggedLogger

/**
 * Keeps the chat push device registered for the current user: the last device the chat service
 * took is stored in [preferences] (user_id, token, push_provider, push_provider_name), so an
 * unchanged device is not sent again. The registration work runs in [scope].
 */
class DeviceManager(
    @JvmField val preferences: SharedPreferences,
    @JvmField val scope: CoroutineScope,
) {
    private val logger = TaggedLogger("Chat:DeviceManager", LogConfig.logger, LogConfig.validator)

    /** Where the device registration is logged. */
    fun logger(): TaggedLogger = logger

    /** The stored device, or null when none has been registered (or it was removed). */
    fun currentDevice(): StoredDevice? {
        // user_id, token and push_provider are required: if any one is missing, the device counts
        // as absent, while push_provider_name may be null.
        val userId = preferences.getString("user_id", null) ?: return null
        val token = preferences.getString("token", null) ?: return null
        val pushProvider = preferences.getString("push_provider", null) ?: return null
        return StoredDevice(userId, token, pushProvider, preferences.getString("push_provider_name", null))
    }

    /**
     * Forgets the stored device and removes it from the chat service. With no stored device there
     * is nothing to remove, which counts as success.
     */
    suspend fun removeDevice(): Result<Unit> {
        val stored = currentDevice() ?: return Result.Success(Unit)
        // The keys are cleared with a synchronous commit before the network call, so the local
        // record is gone even when the deletion then fails.
        preferences.edit()
            .remove("user_id")
            .remove("token")
            .remove("push_provider")
            .remove("push_provider_name")
            .commit()
        // The stored provider key is turned back into a PushProvider to rebuild the device as the
        // service knows it.
        val device = Device(stored.token, PushProvider.fromKey(stored.pushProvider), stored.pushProviderName)
        // await suspends until the call finishes, and its Result, success or error, is returned to
        // the caller.
        return ChatClient.instance().api.deleteDevice(device).await()
    }
}
