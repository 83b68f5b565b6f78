package w3

import android.graphics.drawable.Drawable

/**
 * Stands in for an image painter under its obfuscated name: [j] turns a drawable into what it
 * draws, and [k] sets the state it draws from.
 */
class j_2 {
    /** The state drawn now; null until an image loads. */
    @JvmField
    var state: d_2? = null

    /** What the painter draws for [drawable]. */
    fun j(drawable: Drawable): Any? = drawable

    /** Draws from [newState] from now on. */
    fun k(newState: d_2) {
        state = newState
    }

    companion object {
        /** AsyncImagePainter.DefaultTransform: draws each painter state as it comes. */
        @JvmField
        val w0_3: fh.l = object : fh.l {
            override fun invoke(state: Any?): Any? =
                coil.compose.AsyncImagePainter.DefaultTransform(state as coil.compose.AsyncImagePainter.State)
        }
    }
}
