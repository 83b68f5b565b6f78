/*
 * Renders composable content in one of five layouts, chosen by kind: a single t0.Q1_2.b text, an
 * icon followed by styled text, an error icon followed by error-styled text, a ButtonLabels label,
 * or the fallback text call. Every branch casts its first argument to the receiver type it
 * expects, takes the composer from the second argument and an Int flag word from the third. It
 * then either calls composer.L(), when the flag test and composer.y() both pass, or emits its
 * content. Kinds 1 and 2 build a row by hand with a fixed order of composer calls that ends in
 * composer.p(true).
 */
package app.presentation.compose

import J0.X
import app.callback.H
import app.callback.L
import app.callback.O
import app.callback.P
import app.callback.V
import app.callback.e0
import app.callback.l
import app.callback.m
import app.callback.p
import app.callback.y
import components.ButtonLabels
import theme.AppColors
import theme.AppTypography

/**
 * text is the only data shown by every branch. kind is fixed at construction, and any value
 * outside 0 to 3 takes the fallback branch.
 */
class ButtonContentLambda(
    @JvmField val text: String,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The p1 casts only check the type, since the value is never read. A wrong receiver, composer
     * or non-Number flag throws ClassCastException before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> {
                p1 as c0.e0_2
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                // Worked case: changed = 0x12 gives 0x12 and 0x51 = 0x10 = 16, so if composer.y()
                // is true, only composer.L() runs. changed = 0x11 gives 0x11, which is not 16, so
                // the text is emitted.
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.L()
                } else {
                    // Only text and the composer carry values here; the other arguments are zero,
                    // null or false apart from the trailing Int constants.
                    t0.Q1_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131070)
                }
            }
            1 -> {
                p1 as c0.e0_2
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.L()
                } else {
                    // Row with an icon followed by the label
                    val verticalAlignment = J0.b_2.m0
                    val arrangement = c0.m_2.e
                    val modifier = J0.l.X
                    // The policy, key hash, locals and materialized modifier are all read before
                    // composer.V(), because the writes after V() store exactly these values.
                    val rowPolicy = c0.b0_2.a(arrangement, verticalAlignment, composer, 54)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = J0.a_2.d(modifier, composer)
                    val constructor = i1.i_2.b
                    // Every call from here to composer.p(true) belongs to this row, so the icon,
                    // the c0.d_2.b call and the text must stay inside that span.
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    w0.d_2.b0(i1.i_2.e, rowPolicy, composer)
                    w0.d_2.b0(i1.i_2.d, locals, composer)
                    val setKeyHash = i1.i_2.f
                    // The key hash is written only when composer.O is true or composer.H() returns
                    // something other than keyHash, so an unchanged hash skips the write.
                    if (composer.O || composer.H() != keyHash) {
                        T2.d_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    w0.d_2.b0(i1.i_2.c, materialized, composer)
                    app.call.ui.N4_2.b(e6.u0_2.i(2131230951, 0, composer), e6.x0_2.c(2131951668, composer),
                        androidx.compose.foundation.layout.c_2.m(modifier, e6.v0_2.a(2131166016, composer)), null,
                        null, 0.0F, null, composer, 8, 120)
                    c0.d_2.b(androidx.compose.foundation.layout.c_2.q(modifier, e6.v0_2.a(2131166069, composer)),
                        composer)
                    val style = AppTypography.buttonTextStyle
                    val color = AppColors.buttonText
                    val size = AppTypography.bodySize
                    AppTypography.StyledText(text, style, color, size, null, null, 0, 0, composer, 3504, 240)
                    // Pairs with composer.V() above and comes after all children of the row.
                    composer.p(true)
                }
            }
            2 -> {
                p1 as c0.z_2
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.L()
                } else {
                    // Card row with an error icon followed by the message
                    val modifier = J0.l.X
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), e6.v0_2.a(2131166069, composer))
                    val verticalAlignment = J0.b_2.m0
                    // Uses arrangement c0.m_2.a where kind 1 uses c0.m_2.e. Unlike kind 1, the
                    // padded modifier is applied to the row itself rather than to the icon.
                    val rowPolicy = c0.b0_2.a(c0.m_2.a, verticalAlignment, composer, 54)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = J0.a_2.d(rowModifier, composer)
                    val constructor = i1.i_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    w0.d_2.b0(i1.i_2.e, rowPolicy, composer)
                    w0.d_2.b0(i1.i_2.d, locals, composer)
                    val setKeyHash = i1.i_2.f
                    if (composer.O || composer.H() != keyHash) {
                        T2.d_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    w0.d_2.b0(i1.i_2.c, materialized, composer)
                    val painter = e6.u0_2.i(2131230899, 0, composer)
                    val errorColor = AppColors.errorColor
                    // errorColor is shared by this icon call and the text below, so both use the
                    // same colour value.
                    t0.Z_2.a(painter, "Error notif icon", null, errorColor, composer, 3128, 4)
                    c0.d_2.b(androidx.compose.foundation.layout.c_2.q(modifier, e6.v0_2.a(2131166069, composer)),
                        composer)
                    val size = AppTypography.smallSize
                    val style = AppTypography.errorTextStyle
                    AppTypography.StyledText(text, style, errorColor, size, null, null, 0, 0, composer, 3504, 240)
                    composer.p(true)
                }
            }
            3 -> {
                p1 as c0.e0_2
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.L()
                } else {
                    // Kind 3 hands text to ButtonLabels.Label with a null first argument and 0
                    // flags, leaving all layout to that call.
                    ButtonLabels.Label(null, text, 0, composer, 0)
                }
            }
            else -> {
                p1 as c0.e0_2
                val composer = p2 as w0.o_2
                // This fallback masks with 0x11, not 0x51. Flags 0x50 give 0x10 = 16 here and can
                // reach composer.L(), while kinds 0 to 3 would get 0x50 and emit.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.y()) {
                    composer.L()
                } else {
                    t0.Q1_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131070)
                }
            }
        }
        return Unit
    }
}
