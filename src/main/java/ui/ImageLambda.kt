/*
 * Replays one text-avatar call with the captured modifier, text, style, size, color and optional
 * content function whenever it is invoked.
 */
package ui

import J0.o_2

import androidx.compose.runtime.Composer

import androidx.compose.runtime.updateChangedFlags

import components.AvatarViews

import androidx.compose.ui.text.TextStyle

import i0.e_2

class ImageLambda(
    val modifier: o_2,
    val text: String,
    val textStyle: TextStyle,
    val fontSize: Long,
    val colorProvider: e_2,
    val content: ((String) -> String)?,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The stored changedFlags are sent with their lowest bit set, so the flags come from
        // construction rather than from the caller.
        AvatarViews.textAvatar(
            modifier,
            text,
            textStyle,
            fontSize,
            colorProvider,
            content,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
