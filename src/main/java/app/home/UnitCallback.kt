/*
 * Declares a function interface for no-argument callbacks, with five shared instances that all do
 * nothing.
 */
package app.home

internal fun interface UnitCallback : () -> Unit {
    companion object {
        val CALLBACK_0 = UnitCallback { }
        val CALLBACK_1 = UnitCallback { }
        val CALLBACK_2 = UnitCallback { }
        val CALLBACK_3 = UnitCallback { }
        val CALLBACK_4 = UnitCallback { }
    }
}
