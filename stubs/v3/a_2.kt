package v3

import android.content.Context

/**
 * Coil's singleton accessor under its shrunk name: [a] gives the app-wide image loader, which
 * stands where no loader was provided to the composition.
 */
object a_2 {
    @JvmStatic
    fun a(context: Context): coil.ImageLoader = coil.Coil.imageLoader(context)
}
