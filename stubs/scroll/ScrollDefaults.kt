package scroll

import android.view.ViewConfiguration

/** The platform's scroll defaults that Compose's fling reads. */
object ScrollDefaults {
    /** The platform's scroll friction. */
    @JvmStatic
    val friction: Float
        get() = ViewConfiguration.getScrollFriction()
}
