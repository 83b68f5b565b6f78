/*
 * Durations here pass as whole nanoseconds, so plus and negate are plain Long arithmetic; Kotlin's
 * own raw Duration shifts the amount left one bit, its low bit marking nanoseconds or
 * milliseconds.
 */
package app.audiocall

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

/*
 * Members that the decompiled audio call lambdas call on Compose and Kotlin types under their
 * compiled or renamed names; each hands on to the real API.
 */

/** Whether the composer may skip the current group ([Composer.skipping]). */
fun Composer.skipping(): Boolean = skipping

/** The composition locals in scope ([Composer.currentCompositionLocalMap]). */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Closes the node ([isNode]) or the replaceable group started before it. */
@Suppress("DEPRECATION")
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

/** The modifier itself: the compiled code reads the empty Modifier as its instance. */
val Modifier.instance: Modifier
    get() = this

/** [modifier] placed at [alignment] across the column (ColumnScope.align in its compiled form). */
fun ColumnScope.align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(this) { modifier.align(alignment) }

/*
 * Duration in its compiled form, where a duration is passed as its raw Long: here the raw value
 * is the duration in nanoseconds, and the three statics work on that.
 */

/** This duration's raw value, in nanoseconds. */
val Duration.rawValue: Long
    get() = inWholeNanoseconds

/** The sum of the raw durations [a] and [b]. */
fun Duration.Companion.plus(a: Long, b: Long): Long = a + b

/** The raw duration [raw] negated. */
fun Duration.Companion.negate(raw: Long): Long = -raw

/** The raw duration [raw] in whole [unit]s. */
fun Duration.Companion.toLong(raw: Long, unit: DurationUnit): Long = raw.nanoseconds.toLong(unit)
