package H6

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Stands in for a bundled view runnable under its obfuscated name; kind 1 shows the soft keyboard for [view]. */
class n_2(@JvmField val view: View, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(view, 0)
        }
    }
}
