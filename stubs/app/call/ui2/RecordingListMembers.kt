package app.call.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.StreamColors
import app.ui.theme.ChatTypography

/*
 * Members that the decompiled recording list calls on Compose and theme types under their
 * compiled or renamed names; each hands on to the real API.
 */

/** Whether the composer may skip the current group ([Composer.skipping]). */
fun Composer.isSkipping(): Boolean = skipping

/** Whether the defaults of the current group must be worked out again ([Composer.defaultsInvalid]). */
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** The composition locals in scope ([Composer.currentCompositionLocalMap]). */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Closes the node ([isNode]) or the replace group that the code started last. */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** The value in scope of the theme local [local] (a theme part local of app.theme). */
@OptIn(InternalComposeApi::class)
fun Composer.consume(local: w0.w_2<*>): Any? = consume(local.local)

/** The state's value, read as the compiled getter. */
fun <T> MutableState<T>.getValue(): T = value

/** [modifier] placed at [alignment] in the box (BoxScope.align). */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/**
 * The restart block of the group that endRestartGroup closed (written only); a block's result is
 * dropped, so restart lambdas typed to return Any? fit as well.
 */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException("A restart block is written, not read")
    set(block) = updateScope { composer, changed -> block(composer, changed) }

/** The chat typography's caption style: its small footnote text, as the message header's label reads it. */
val ChatTypography.caption: TextStyle
    get() = footnote

/** The theme's colour of primary text: the base primary colour. */
val StreamColors.primaryText: Long
    get() = basePrimary

/** The theme's colour of link text: the brand's primary colour. */
val StreamColors.linkText: Long
    get() = brandPrimary
