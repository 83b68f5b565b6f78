/*
 * Stands in for a bundled font loader's callback under its renamed name: what a loaded typeface is
 * handed to.
 */
package app.dispatch3

import android.graphics.Typeface

/** Takes a typeface once it has been loaded. */
fun interface TypefaceCallback {
    /** Called with the loaded [typeface]. */
    fun onTypefaceLoaded(typeface: Typeface)
}
