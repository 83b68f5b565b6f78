/*
 * Writes a call's enabled flag for the camera through its state holder.
 */
package app.call.ui

/** What the call screens do to a call's devices. */
object CallUiUtils {
    /** Turns [call]'s camera on or off. */
    fun setEnabled(call: Ef.C_2, enabled: Boolean) {
        call.k().i.value = enabled
    }
}
