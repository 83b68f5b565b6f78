/*
 * Composes a two-line heading: a title text, an 8f spacer, then a subtitle text, each with its own
 * size, line height, weight value and theme colour. The colours are looked up through composer.k
 * on ThemeDefaults.LOCAL_COLORS every time the content is composed. The shared INSTANCE is created
 * with arity 2 to match the two-argument invoke.
 */
package app.audiocall

import J0.X
import app.callback.L
import app.callback.R
import app.callback.k
import app.callback.p
import app.callback.y
import app.theme.StreamColors
import app.theme.ThemeDefaults
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class TitleSubtitleContent(arity: Int) :
    Lambda<Any?>(arity),
    Function2<w0.o_2, Int, Any?> {

    override fun invoke(p1: w0.o_2, p2: Int): Any? {
        val composer = p1
        // Nothing is emitted only when the masked flags equal 2 and y() is true; every other
        // combination composes both texts.
        if ((p2 and 0xB) == 2 && composer.y()) {
            composer.L()
        } else {
            val title = e6.x0_2.c(2131952252, composer)
            val titleSize = e6.j4_2.d(24)
            val titleLineHeight = e6.j4_2.d(28)
            val titleModifier = w1.w_2(500)
            composer.R(-1755503827)
            // The looked-up value is cast to StreamColors; the title takes basePrimary, while the
            // subtitle below takes baseSecondary.
            val titleColors = composer.k(ThemeDefaults.LOCAL_COLORS.local) as StreamColors
            composer.p(false)
            val titleColor = titleColors.basePrimary
            t0.Q1_2.b(title, null, 0L, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0,
                r1.J_2(titleColor, titleSize, titleModifier, null, null, 0L, 3, titleLineHeight, 16613368),
                composer, 0, 0, 65534)
            c0.d_2.b(androidx.compose.foundation.layout.c_2.m(J0.l.X, 8f), composer)
            val subtitle = e6.x0_2.c(2131952251, composer)
            val subtitleSize = e6.j4_2.d(16)
            // Unlike the other sizes, this line height comes from a fractional value through
            // j4_2.c rather than j4_2.d.
            val subtitleLineHeight = e6.j4_2.c(18.5)
            val subtitleModifier = w1.w_2(400)
            composer.R(-1755503827)
            val subtitleColors = composer.k(ThemeDefaults.LOCAL_COLORS.local) as StreamColors
            composer.p(false)
            val subtitleColor = subtitleColors.baseSecondary
            t0.Q1_2.b(subtitle, null, 0L, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0,
                r1.J_2(subtitleColor, subtitleSize, subtitleModifier, null, null, 0L, 3, subtitleLineHeight, 16613368),
                composer, 0, 0, 65534)
        }
        return Unit
    }

    companion object {
        val INSTANCE = TitleSubtitleContent(2)
    }
}
