package app.ui.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/*
 * Compose members under the obfuscated names the overlay card's compose lambda calls: the empty
 * Modifier, black and its alpha copy, a box child's alignment and the enter/exit animation of a
 * child of AnimatedVisibility. Each hands on to the served library.
 */

/** The empty Modifier. */
val Modifier.Companion.X: Modifier
    get() = this

/** Black, packed. */
val Color.Companion.b: Long
    get() = Black.value.toLong()

/** The packed colour [color] with its alpha set to [alpha], packed. */
fun Color.Companion.b(alpha: Float, color: Long): Long =
    Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** [modifier] placed at [alignment] in this box. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

/** [modifier] that runs [enter] and [exit] as this AnimatedVisibility shows and hides. */
fun AnimatedVisibilityScope.a(modifier: Modifier, enter: EnterTransition, exit: ExitTransition): Modifier =
    modifier.animateEnterExit(enter, exit)
