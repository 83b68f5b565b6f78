/*
 * Pairs a display name with the device that the call routes to.
 */
package app.audio.call

/** An audio device that the call screen offers; [toAudioDevice] gives the device to route to. */
class AudioDeviceOption(val name: String, val device: Any) {
    fun toAudioDevice(): Any = device
}
