package io.getstream.video.android.core.notifications.internal.service

/**
 * Stands in for Stream Video's service for livestream calls (the SDK is not served): the call
 * service under the class name that the livestream configuration names.
 */
open class LivestreamCallService : CallService()
