package E

import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks

/**
 * Stands in for CameraX's Quirks under its shrunk name: the device quirks that apply to a
 * camera. e hands on to [Quirks.get].
 */
class V_2(val quirks: Quirks) {
    /**
     * The quirk of type [quirkClass] when it applies, else null.
     */
    fun <T : Quirk> e(quirkClass: Class<T>): T? = quirks.get(quirkClass)
}
