/*
 * Provides three composable content lambdas, each taking a scope, a Composer and a flags int and
 * chosen by kind. CARD draws the shared card content, while OUTLINED_BUTTON and BUTTON draw
 * string-resource labels at 16 sp with emphasis, BUTTON in the primary colour. Every branch skips
 * re-emitting when the flags masked with 0x51 equal 16 and the composer reports it can skip.
 */
package app.webview

import Q0.ColorValues

import Sg.Unit

import c0.CardScope
import c0.RowScope

import app.call.ui.StringResources
import app.call.ui.TextUnits

import app.call.ui2.ComposeScreens

import fh.ComposableFunction3

import kotlin.jvm.internal.Lambda

import t0.Texts

import w0.Composer

import w1.Modifier2

class ButtonContent(arity: Int, @JvmField val kind: Int) :
    Lambda<Any?>(arity), ComposableFunction3<Any?, Any?, Any?, Any?> {

    /**
     * The scope argument is only cast and never used, so a wrong scope type throws before anything
     * is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as CardScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Card content is drawn with a flags value of 0.
                    ComposeScreens.cardContent(0, composer)
                }
                return Unit.INSTANCE
            }
            1 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Uses the default text colour, unlike the primary-coloured label of the
                    // fallback branch.
                    Texts.text(StringResources.stringResource(2131951661, composer), null, 0L, TextUnits.sp(16),
                        Modifier2.emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                }
                return Unit.INSTANCE
            }
            else -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val label = StringResources.stringResource(2131951660, composer)
                    val fontSize = TextUnits.sp(16)
                    val weight = Modifier2.emphasis
                    Texts.text(label, null, ColorValues.primary, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 200064, 0, 131026)
                }
                return Unit.INSTANCE
            }
        }
    }

    /**
     * Shared instances, one per kind, all with arity 3.
     */
    companion object {
        @JvmField
        val CARD = ButtonContent(3, 0)

        @JvmField
        val OUTLINED_BUTTON = ButtonContent(3, 1)

        @JvmField
        val BUTTON = ButtonContent(3, 2)
    }
}
