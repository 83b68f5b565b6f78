package io.getstream.android.video.generated.models

/**
 * Stands in for Stream Video's base of the events a call's sockets deliver (the SDK is not
 * served); the callers only pass events around by this type.
 */
abstract class VideoEvent
