package m0

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Stands in for a bundled lazy initializer under its obfuscated name. Kind 19 gives the input
 * method manager for the view that the holder [owner] keeps in its first.
 */
class l(private val kind: Int, private val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        19 -> ((owner as app.core2.InputConnectionHolder).first as View).context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        else -> null
    }
}
