package w

import android.hardware.camera2.CameraDevice

/**
 * Stands in for the camera compat layer's Android P device wrapper under its obfuscated name: the
 * device, with no handler, as P and later run callbacks on the given executor.
 */
class p_2(@JvmField val device: CameraDevice, @JvmField val extra: Any?)
