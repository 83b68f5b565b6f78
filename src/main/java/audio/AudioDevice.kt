package audio

/** An audio output that a call can play through, by the [name] the system gives it. */
abstract class AudioDevice(val name: String)

/** A Bluetooth headset. */
class BluetoothDevice(name: String) : AudioDevice(name)

/** A headset on the wired jack or USB. */
class WiredDevice(name: String) : AudioDevice(name)
