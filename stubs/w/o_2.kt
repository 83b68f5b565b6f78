package w

import android.hardware.camera2.CameraDevice

/**
 * Stands in for the camera compat layer's pre-P device wrapper under its obfuscated name: the
 * device with the wrapped handler its callbacks run on.
 */
class o_2(@JvmField val device: CameraDevice, @JvmField val handler: Any)
