package io.getstream.video.android.core.notifications

/**
 * Stands in for Stream Video's notification handler type (the SDK is not served): what the video
 * client hands the call notifications to.
 */
interface NotificationHandler
