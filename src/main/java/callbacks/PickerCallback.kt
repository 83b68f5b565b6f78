/*
 * Listener told, with a Unit result, that a picker step finished.
 */
package callbacks

/** Hears that a picker's step has run, once it has. */
interface PickerCallback {
    fun onResult(result: Unit)
}
