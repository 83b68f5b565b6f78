/*
 * Holds a call's audio logging and routing state. AudioLogger filters lines by priority, INFO and
 * above by default, and writes them to the Android log through a sink that can be replaced.
 * AudioRouter reads the available devices again on each enumeration. It keeps the user's pick only
 * while that device is still listed and reports the list and the choice to an optional listener.
 */
package app.audio.call

import app.log.LogPriority

/**
 * The call's audio device handling: [logger] writes its log lines, and [audioRouter] routes the
 * call's sound to one device once a call has set one up.
 */
class AudioDeviceManager(tag: String = "AudioDeviceManager") {
    /** The log of the device selection, made on first use. */
    val logger: Lazy<AudioLogger> = lazy { AudioLogger(tag) }

    /** The router of the current call; null until a call sets one up. */
    var audioRouter: AudioRouter? = null
}

/** Writes log lines under [tag] to [sink] for the priorities that [validator] lets through. */
class AudioLogger(
    val tag: String,
    val validator: Validator = Validator { priority, _ -> priority >= LogPriority.INFO },
    val sink: Sink = Sink { priority, logTag, message, throwable ->
        android.util.Log.println(priority.level, logTag, if (throwable != null) "$message\n$throwable" else message)
    },
) {
    /** Whether a line of a priority and tag is written. */
    fun interface Validator {
        fun isLoggable(priority: LogPriority, tag: String): Boolean
    }

    /** Where log lines go. */
    fun interface Sink {
        fun log(priority: LogPriority, tag: String, message: String, throwable: Throwable?)
    }
}

/**
 * Routes a call's sound: [selectedDevice] the device in use, [userSelectedDevice] the one the user
 * picked, [enumerateDevices] refreshes the device list and [activate] starts routing.
 */
class AudioRouter(private val available: () -> List<Any> = { emptyList() }) {
    // Written only by enumerateDevices, so it stays null until the first enumeration.
    var selectedDevice: Any? = null
        private set

    // Not cleared when its device disappears, so the device is chosen again once it returns.
    var userSelectedDevice: Any? = null

    /** The devices found by the last enumeration. */
    var devices: List<Any> = emptyList()
        private set

    var active: Boolean = false
        private set

    /** Lists the devices again and selects the user's pick when it is among them, else the first. */
    fun enumerateDevices(listener: ((List<Any>, Any?) -> Unit)?) {
        devices = available()
        // With devices [A, B] and the pick B, B is selected. If B disappears, A is selected, and
        // with no devices the selection is null.
        selectedDevice = userSelectedDevice?.takeIf { it in devices } ?: devices.firstOrNull()
        // The listener runs after both fields are updated, so it sees the same list and selection
        // the router now holds.
        listener?.invoke(devices, selectedDevice)
    }

    /** Starts routing the sound to [selectedDevice]. */
    fun activate() {
        // Only the flag is set; the selection is not re-read here, so call enumerateDevices first.
        active = true
    }
}
