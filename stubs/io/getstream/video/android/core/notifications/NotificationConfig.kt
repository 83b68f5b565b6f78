package io.getstream.video.android.core.notifications

import io.getstream.android.push.PushDeviceGenerator

/**
 * Stands in for Stream Video's notification settings (the SDK is not served): the generators that
 * may make this device's push device, in order of preference, and the handler for call
 * notifications.
 */
data class NotificationConfig(
    val pushDeviceGenerators: List<PushDeviceGenerator> = emptyList(),
    val notificationHandler: NotificationHandler,
)
