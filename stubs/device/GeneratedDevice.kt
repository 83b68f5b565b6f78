package device

/** Stream push's device under its renamed name: the served io.getstream.android.push.PushDevice. */
typealias GeneratedDevice = io.getstream.android.push.PushDevice
