package quirks

import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks
import androidx.camera.core.internal.compat.quirk.DeviceQuirks

/** Stands in for CameraX's device quirk list under its renamed name; it hands on to it. */
object DeviceQuirkList {
    /** The quirks of the device the app runs on. */
    val all: Quirks
        get() = DeviceQuirks.getAll()
}

/**
 * Plain stand-in for a CameraX device quirk that makes the still-capture step ignore the EXIF
 * rotation; CameraX's own list never holds this class.
 */
class ExifSkipQuirk : Quirk
