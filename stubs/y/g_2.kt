package y

import androidx.camera.core.impl.Quirk

/**
 * Stands in for one of CameraX's device quirks under its shrunk name; which device issue it
 * marks is not known, so it is applied on no device by itself.
 */
class g_2 : Quirk
