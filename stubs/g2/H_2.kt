package g2

import android.view.View
import androidx.core.view.ViewCompat

/** androidx.core's ViewCompat under its shrunk name: [g] is a view's z (elevation plus translation). */
object H_2 {
    @JvmStatic
    fun g(view: View): Float = ViewCompat.getZ(view)
}
