/*
 * Lets a plain static function call rememberSaveable by running a composable lambda against a
 * given composer.
 */
package app.call.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * rememberSaveable with an explicit composer, the form the decompiled navigation host calls: the
 * value made by [init] survives recomposition and is saved and restored through [saver].
 */
object s5_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <T : Any> m(inputs: Array<out Any?>, saver: Saver<T, out Any>, init: () -> T, composer: Composer, changed: Int, mask: Int): T {
        // inputs are spread as rememberSaveable's keys, so a change in any of them drops the saved
        // value and runs init again.
        val body: @Composable () -> T = { rememberSaveable(*inputs, saver = saver, init = init) }
        // The cast relies on the composable lambda also being a (Composer, Int) function at run
        // time, so it can be invoked with the passed composer and a changed mask of 0.
        return (body as (Composer, Int) -> T).invoke(composer, 0)
    }
}
