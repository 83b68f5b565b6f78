// Stands in for androidx.transition's view utilities (ViewUtilsApi29) under their obfuscated name.
package f3

import android.view.View

/** The transition alpha of a view: [a] reads it and [b] sets it, as the transition library does. */
object E_2 {
    @JvmStatic
    fun a(view: View): Float = view.transitionAlpha

    @JvmStatic
    fun b(view: View, alpha: Float) {
        view.transitionAlpha = alpha
    }
}
