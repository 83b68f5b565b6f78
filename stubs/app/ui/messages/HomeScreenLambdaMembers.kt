/*
 * Hands compiled-name calls on to Compose and app APIs. In the Constraints copy, each set defaults
 * bit keeps the source's value, so defaults 3 keeps both widths and takes the given heights.
 */
package app.ui.messages

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import app.call.ui.AvatarImage
import app.theme.StreamColors
import composecall.callComposable

/*
 * Members that the decompiled HomeScreenLambda calls on Compose and app types under their compiled
 * or shrunk names; each hands on to the real API.
 */

/** Closes the current group: a node ([Composer.endNode]) when [isNode], else a replace group. */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** The constraints themselves: the compiled code reads the packed form and hands it back. */
val Constraints.value: Constraints
    get() = this

/** The minimum width of [constraints]. */
fun Constraints.Companion.minWidth(constraints: Constraints): Int = constraints.minWidth

/** The maximum width of [constraints]. */
fun Constraints.Companion.maxWidth(constraints: Constraints): Int = constraints.maxWidth

/** The minimum height of [constraints]. */
fun Constraints.Companion.minHeight(constraints: Constraints): Int = constraints.minHeight

/** The maximum height of [constraints]. */
fun Constraints.Companion.maxHeight(constraints: Constraints): Int = constraints.maxHeight

/**
 * [Constraints.copy] in its compiled form: bits 1, 2, 4 and 8 of [defaults] keep the minimum
 * width, maximum width, minimum height and maximum height of [constraints].
 */
fun Constraints.Companion.copy(
    constraints: Constraints,
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int,
    defaults: Int,
): Constraints = constraints.copy(
    if (defaults and 1 != 0) constraints.minWidth else minWidth,
    if (defaults and 2 != 0) constraints.maxWidth else maxWidth,
    if (defaults and 4 != 0) constraints.minHeight else minHeight,
    if (defaults and 8 != 0) constraints.maxHeight else maxHeight,
)

/** BoxScope's align, called with the modifier as its first argument. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** The theme's background colour of a screen's content (the primary sheet colour). */
val StreamColors.backgroundColor: Long
    get() = baseSheetPrimary

/** The theme's colour of quiet content such as an empty state's icon and text. */
val StreamColors.contentColor: Long
    get() = baseSecondary

/** The style's character-level part ([TextStyle.toSpanStyle]). */
val TextStyle.spanStyle: SpanStyle
    get() = toSpanStyle()

/**
 * The typeface of [fontFamily] in [fontWeight], with the style and synthesis given by their
 * packed values ([FontFamily.Resolver.resolve]).
 */
fun FontFamily.Resolver.resolve(fontFamily: FontFamily?, fontWeight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(style), FontSynthesis.valueOf(synthesis))

/**
 * The chat list's round remote avatar image ([app.call.ui.AvatarImage]) in its compiled form. The
 * slots after the modifier arrive as defaults (bits 8 to 0x80 of [defaults]) in the one call, so
 * they are not handed on.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun AvatarImage.Image(
    imageUrl: String,
    contentDescription: String?,
    modifier: Modifier,
    slot3: Any?,
    slot4: Any?,
    slot5: Any?,
    slot6: Long,
    slot7: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The changed mask is not passed on; callComposable always gets 0.
    callComposable(composer, 0) {
        app.call.ui.AvatarImage(imageUrl, contentDescription, modifier)
    }
}
