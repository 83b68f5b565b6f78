package E3

import android.graphics.Bitmap

/**
 * Stands in for a bundled library's image callback under its shrunk name (the library is not
 * known): c is asked for a result for a [b_2] source, g receives a decoded bitmap for it.
 */
interface i_2 {
    fun c(source: b_2): c_2?

    fun g(source: b_2, bitmap: Bitmap, map: Map<*, *>, i: Int)
}
