/*
 * Replays one scaled image-text item call from the values captured at construction each time it is
 * invoked.
 */
package ui

import J0.l

import androidx.compose.runtime.Composer

import androidx.compose.runtime.updateChangedFlags

import components.ScaledImageTextItems

import androidx.compose.ui.text.TextStyle

import i0.e_2

import g1.i_2

class TextLambda(
    val modifier: l,
    val text: String,
    val secondaryText: String,
    val textColor: e_2,
    val fontSize: Float,
    val fontFamily: i_2,
    val letterSpacing: Long,
    val maxLines: Int?,
    val overflow: Int,
    val style: TextStyle,
    val fontWeight: Long,
    // Not stored: invoke always recomposes with the flags 1.
    changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Argument order here is the callee's, so reordering the constructor parameters does not
        // change this call; fontSize precedes fontFamily, and fontWeight goes just before the
        // composer.
        ScaledImageTextItems.scaledImageTextItem(
            modifier,
            text,
            secondaryText,
            textColor,
            fontSize,
            fontFamily,
            letterSpacing,
            maxLines,
            overflow,
            style,
            fontWeight,
            composer,
            updateChangedFlags(1)
        )
    }
}
