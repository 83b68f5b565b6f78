/*
 * Toggles a window's system bars through the compat insets controller for the given view. When
 * hiding, it sets the swipe-to-reveal behaviour first, so a swipe brings the bars back for a
 * moment. When showing, it only brings the bars back and leaves that behaviour as it was set.
 */
package windowutil

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Switches a window in and out of full screen, as a screen shows or leaves it.
 */
object WindowModes {
    /**
     * With [fullScreen] the system bars hide (a swipe shows them for a moment); without it they
     * show again.
     */
    fun update(fullScreen: Boolean, window: Window, view: View) {
        val controller = WindowCompat.getInsetsController(window, view)
        if (fullScreen) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
