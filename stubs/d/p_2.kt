package d

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/**
 * Stands in for the activity library's edge-to-edge call under its obfuscated holder: [a] draws
 * [activity] behind its system bars in the [statusBarStyle] and [navigationBarStyle] given.
 */
object p_2 {
    @JvmStatic
    fun a(activity: ComponentActivity, statusBarStyle: H_2, navigationBarStyle: H_2) {
        activity.enableEdgeToEdge(statusBarStyle.style, navigationBarStyle.style)
    }
}
