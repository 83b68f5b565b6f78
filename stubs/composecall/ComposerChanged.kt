package composecall

import androidx.compose.runtime.Composer

/*
 * The Compose runtime's changed checks under the shrunk names that the decompiled compose lambdas
 * call them by; each hands on to the Composer.
 */

/** Whether [value] differs from the one seen in the last composition (changed(Boolean)). */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** Whether the instance [value] differs from the one seen in the last composition (changedInstance). */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** Whether the Long [value] (a packed color or size) differs from the one seen in the last composition (changed(Long)). */
fun Composer.e(value: Long): Boolean = changed(value)
