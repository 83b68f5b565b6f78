package I3

import android.graphics.drawable.Drawable

/** Stands in for an image-loading target under its obfuscated name. */
interface a_2 {
    /** The image loaded as [drawable], or null when there is none. */
    fun e(drawable: Drawable?)
}
