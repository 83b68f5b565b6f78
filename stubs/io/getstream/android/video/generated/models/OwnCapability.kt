package io.getstream.android.video.generated.models

/**
 * Stands in for Stream Video's OwnCapability (the SDK is not served): something the current user
 * may do in a call, by its wire [value]. Only the capabilities the app checks are here.
 */
sealed class OwnCapability(val value: String) {
    /** The user may publish audio (needs the microphone). */
    object SendAudio : OwnCapability("send-audio")

    /** The user may publish video (needs the camera). */
    object SendVideo : OwnCapability("send-video")

    override fun toString(): String = value
}
