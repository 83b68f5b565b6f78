package io.getstream.video.android.core.notifications.internal.storage

import io.getstream.android.push.PushDevice

/**
 * Stands in for Stream Video's stored push preferences (the SDK is not served): the push device
 * registered for the user, [userDevice], or null before one is.
 */
data class DevicePreferences(
    val userDevice: PushDevice? = null,
)
