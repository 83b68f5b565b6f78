package e6

import android.app.Activity

/**
 * Stands in for Stream Video's picture-in-picture check under its obfuscated holder: [f] tells
 * whether [activity] shows in picture-in-picture.
 */
object f4 {
    @JvmStatic
    fun f(activity: Activity): Boolean = activity.isInPictureInPictureMode
}
