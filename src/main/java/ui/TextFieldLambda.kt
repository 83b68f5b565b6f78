/*
 * Stores every argument of one image-text row call and repeats that call each time it is invoked
 * with a composer.
 */
package ui

import J0.o_2

import androidx.compose.runtime.Composer

import androidx.compose.runtime.updateChangedFlags

import components.ImageTextRows

import androidx.compose.ui.text.TextStyle

import i0.e_2

import g1.i_2

import E0.d_2

class TextFieldLambda(
    val modifier: o_2,
    val text: String,
    val secondaryText: String,
    val textColor: e_2,
    val fontFamily: i_2,
    val fontSize: Long,
    val maxLines: Int?,
    val overflow: Int,
    val style: TextStyle,
    val letterSpacing: Long,
    val content: ContentConfig?,
    val leading: d_2,
    val changedFlags: Int,
    val changedFlags2: Int,
    val changedFlags3: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The three flag words go out differently: changedFlags with its lowest bit set and passed
        // through updateChangedFlags, changedFlags2 through updateChangedFlags only, and
        // changedFlags3 unchanged; keep this split if a flag word is added or moved.
        ImageTextRows.imageTextRow(
            modifier,
            text,
            secondaryText,
            textColor,
            fontFamily,
            fontSize,
            maxLines,
            overflow,
            style,
            letterSpacing,
            content,
            leading,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
            changedFlags3
        )
    }
}
