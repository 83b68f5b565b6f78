package app.audiocall

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * Members that the decompiled audio call lambdas call on Compose types under their compiled or
 * renamed names; each hands on to the real API.
 */

/** Whether the composer may skip the current group ([Composer.skipping]). */
fun Composer.skipping(): Boolean = skipping

/** The modifier itself: the compiled code reads the empty Modifier as its instance. */
val Modifier.instance: Modifier
    get() = this
