package b1

import android.content.Context
import android.view.View

/**
 * Stands in for a bundled lambda under its obfuscated name; kind 27 gives the input method
 * manager of the view that [owner] (an input method holder) was made for.
 */
class b_2(@JvmField val kind: Int, @JvmField val owner: Any?) : () -> Any? {
    override fun invoke(): Any? {
        val view = (owner as app.startup.RequestFactory).first as View
        return view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
    }
}
