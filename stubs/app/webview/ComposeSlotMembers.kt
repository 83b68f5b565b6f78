package app.webview

import androidx.compose.runtime.Composer

/*
 * Members that the decompiled slot lambdas of this package call on Kotlin and Compose types under
 * their compiled names; each hands on to the real API.
 */

/** Whether the composer may skip the current group ([Composer.skipping]). */
fun Composer.isSkipping(): Boolean = skipping

/** Kotlin's Unit, as compiled code reads it from its class. */
@Suppress("UnusedReceiverParameter")
val Unit.INSTANCE: Unit get() = Unit
