/*
 * Holds one volatile selection, so a device set on one thread is seen at once by readers on
 * another. Each later selection simply replaces the earlier one.
 */
package app.call.member

import audio.AudioDevice

/**
 * Which audio output a call plays through: the headset monitor (HeadsetMonitorAction) selects one
 * each time the available devices change.
 */
class AudioDeviceManager {
    /** The selected output; null until one is selected. */
    @JvmField
    @Volatile
    var selectedDevice: AudioDevice? = null

    /** Makes [device] the call's output. */
    fun selectDevice(device: AudioDevice) {
        selectedDevice = device
    }
}
