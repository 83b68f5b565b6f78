/*
 * Stands in for CameraX's device quirks of supported output sizes, under their renamed names. The
 * registry is CameraX's own; the two quirk classes here are not registered there, so no device
 * has them, and no file shows which models the two model checks name, so none matches.
 */
package quirks

import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks

/** The quirks of this device, as CameraX's camera2 module loaded them. */
object DeviceQuirks {
    @JvmStatic
    val registry: Quirks
        get() = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.getAll()
}

/** The quirk of devices that report output sizes that don't work. */
class ExcludedSizesQuirk : Quirk {
    /**
     * Both checks give a fixed false here; CameraX's own quirk reads the device's Build fields to
     * decide them.
     */
    companion object {
        /** Whether this is the high-resolution model of the quirk's device family. */
        @JvmStatic
        fun isHighResModel(): Boolean = false

        /** Whether this is the standard model of the quirk's device family. */
        @JvmStatic
        fun isStandardModel(): Boolean = false
    }
}

/** The quirk of devices that leave working output sizes out of their reported list. */
class ExtraSizesQuirk : Quirk
