package d

import android.content.res.Resources

/**
 * Stands in for the activity library's dark-mode checks of fixed system bar styles under their
 * obfuscated holder: [Z] says a dark style is always dark, [f0] says a light one never is.
 */
object G_2 {
    @JvmField
    val Z: (Resources) -> Boolean = { true }

    @JvmField
    val f0: (Resources) -> Boolean = { false }
}
