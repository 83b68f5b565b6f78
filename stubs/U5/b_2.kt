package U5

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat

/** AndroidX's window insets helpers under their obfuscated holder. */
object b_2 {
    /** Draws the status bar's icons dark over a [light] window. */
    @JvmStatic
    fun j(light: Boolean, window: Window, view: View) {
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = light
    }
}
