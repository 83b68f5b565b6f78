package B1

import android.app.Activity

/**
 * Stands in for a bundled function object under its obfuscated name, which runs one of several
 * small actions on [target]; [kind] picks the action. Kind 29 closes the activity it holds (the
 * login screen's way back out of the app).
 */
class DispatchLambda(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> (target as Activity).finish()
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
