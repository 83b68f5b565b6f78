/*
 * Draws a text avatar from the captured modifier, text, style, size and color each time it is
 * invoked as image content, building it only from those captured values.
 */
package ui

import J0.o_2

import androidx.compose.runtime.Composer

import c0.u_2

import components.AvatarViews

import androidx.compose.ui.text.TextStyle

import i0.e_2

import com.skydoves.landscapist.coil.CoilImageState as a_2

class CoilImageLambda(
    val modifier: o_2,
    val text: String?,
    val textStyle: TextStyle,
    val fontSize: Long,
    val colorProvider: e_2
) : Function4<u_2, a_2, Composer, Int, Unit> {
    override fun invoke(
        scope: u_2,
        state: a_2,
        composer: Composer,
        i: Int
    ) {
        // With i = 128 the mask 0x281 keeps 128, so a skipping composer jumps to the group end;
        // with i = 129 it keeps 129 and the avatar is drawn, with a null text shown as an empty
        // string.
        if ((i and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AvatarViews.textAvatar(
                modifier,
                text ?: "",
                textStyle,
                fontSize,
                colorProvider,
                null,
                composer,
                0
            )
        }
    }
}
