package d

import androidx.activity.SystemBarStyle

/**
 * Stands in for the activity library's system bar style under its obfuscated name, built as its
 * private constructor is: the scrims for light ([lightScrim]) and dark ([darkScrim]) mode, the
 * night mode the style is fixed to ([nightMode], 2 dark, 1 light) and the dark-mode check
 * ([detectDarkMode]). [style] is the library's own style for the same values.
 */
class H_2(
    val lightScrim: Int,
    val darkScrim: Int,
    val nightMode: Int,
    val detectDarkMode: (android.content.res.Resources) -> Boolean,
) {
    /**
     * Any nightMode but 2 gives a light style, and detectDarkMode is never used, unlike
     * SystemBarStyle.auto.
     */
    val style: SystemBarStyle
        get() = if (nightMode == 2) SystemBarStyle.dark(darkScrim) else SystemBarStyle.light(lightScrim, darkScrim)
}
