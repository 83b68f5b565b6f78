/*
 * Provides two-argument composable bodies built from an ErrorContent, with kind choosing among
 * eight bodies. Kinds 0 and 1 emit the confirm and dismiss buttons, and kinds 2 and 3 emit the
 * title and message texts. Kind 5 emits a column with title, message and a row of both buttons,
 * and kind 6 wraps a fresh kind-5 body in t0.C1_2.a; kind 4 and the fallback hand the whole state
 * to ErrorComposables. Click handlers are kept in the composer slot and rebuilt only when
 * composer.f(state) is true or the slot holds the marker w0.l.a. A button whose resource id is
 * null is left out.
 */
package app.presentation.compose

import J0.X
import app.audiocall.e
import app.call.ui2.b
import app.call.ui2.i0
import app.call.ui2.l0
import app.callback.H
import app.callback.L
import app.callback.O
import app.callback.P
import app.callback.R
import app.callback.V
import app.callback.b0
import app.callback.e0
import app.callback.f
import app.callback.l
import app.callback.m
import app.callback.p
import app.callback.y
import components.ErrorComposables
import theme.AppTypography

/**
 * state supplies every resource id shown and is the object each click handler is built around.
 * kind fixes the branch for the life of the instance.
 */
class CacheScreenLambda(
    @JvmField val state: ErrorContent,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The middle Int is dropped, so this overload builds the same instance as the primary
     * constructor.
     */
    constructor(state: ErrorContent, ignored: Int, kind: Int) : this(state, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both values are read on every call, even by branches that use neither. empty is compared
        // by identity against the value read from the slot.
        val modifier = J0.l.X
        val empty = w0.l.a
        when (this.kind) {
            0 -> {
                val composer = p1 as w0.o_2
                // Skip when the arguments did not change and the composer allows skipping
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.L()
                } else {
                    val confirmRes = state.confirmButtonRes
                    // composer.R and its composer.p(false) both sit inside this null check, so a
                    // null confirm id calls neither and emits nothing.
                    if (confirmRes != null) {
                        composer.R(-2076207671)
                        val changed = composer.f(state)
                        var onClick = composer.H()
                        // The handler is rebuilt only when composer.f(state) is true or the slot
                        // still holds the empty marker. Otherwise the stored ErrorActionLambda is
                        // reused, keeping one instance across calls with the same state.
                        if (changed || onClick === empty) {
                            onClick = ErrorActionLambda(state, 1)
                            composer.b0(onClick)
                        }
                        // The cast expects the slot to hold a Function0; any other stored value
                        // throws ClassCastException here.
                        val action = onClick as Function0<*>
                        composer.p(false)
                        // Colours come from t0.r_2.a with a colour resource and Q0.v_2.e. The
                        // label is a ButtonLabelLambda over confirmRes, wrapped by E0.e_2.c under
                        // its own fixed key.
                        t0.d0_2.l(action, null, false, null,
                            t0.r_2.a(e6.t0_2.a(2131100443, composer), Q0.v_2.e, 0L, 0L, composer, 12), null,
                            null, E0.e_2.c(-2094969687, ButtonLabelLambda(confirmRes, 0), composer), composer,
                            805306368, 494)
                    }
                }
            }
            1 -> {
                val composer = p1 as w0.o_2
                // Same test as kind 0: p2 = 6 gives 6 and 0xb = 2, so when composer.y() is true
                // only composer.L() runs. p2 = 3 gives 3, and the dismiss button is emitted.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.L()
                } else {
                    val dismissRes = state.dismissButtonRes
                    if (dismissRes != null) {
                        composer.R(-2076207106)
                        val changed = composer.f(state)
                        var onClick = composer.H()
                        if (changed || onClick === empty) {
                            // Handler kind 2 here, against 1 for confirm, keeps the two handlers
                            // distinct although both wrap the same state.
                            onClick = ErrorActionLambda(state, 2)
                            composer.b0(onClick)
                        }
                        val action = onClick as Function0<*>
                        composer.p(false)
                        t0.d0_2.l(action, null, false, null,
                            t0.r_2.a(e6.t0_2.a(2131099710, composer), Q0.v_2.b, 0L, 0L, composer, 12), null,
                            null, E0.e_2.c(582557159, ButtonLabelLambda(dismissRes, 1), composer), composer,
                            805306368, 494)
                    }
                }
            }
            2 -> {
                val composer = p1 as w0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.L()
                } else {
                    // Kinds 2 and 3 resolve their string resource on every call and pass only the
                    // text and the composer to t0.Q1_2.b.
                    t0.Q1_2.b(e6.x0_2.c(state.titleRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                }
            }
            3 -> {
                val composer = p1 as w0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.L()
                } else {
                    t0.Q1_2.b(e6.x0_2.c(state.messageRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            4 -> {
                val composer = p1 as w0.o_2
                (p2 as Number).toInt()
                // There is no skip test here: the flag word is cast and dropped, and ErrorDialog
                // receives w0.d_2.g0(1) whatever p2 held.
                ErrorComposables.ErrorDialog(state, composer, w0.d_2.g0(1))
            }
            5 -> {
                val composer = p1 as w0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.L()
                } else {
                    // Column holding title, message and the button row
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(modifier,
                        e6.v0_2.a(2131166068, composer), e6.v0_2.a(2131166068, composer))
                    // The column policy combines c0.m_2.c with J0.b_2.o0. Its key hash, locals and
                    // materialized modifier are read before composer.V(), as in every hand-built
                    // node here.
                    val columnPolicy = c0.x_2.a(c0.m_2.c, J0.b_2.o0, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = J0.a_2.d(columnModifier, composer)
                    val constructor = i1.i_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    // The setter handles are held in locals because the nested row below reuses
                    // them, together with constructor.
                    val setMeasurePolicy = i1.i_2.e
                    w0.d_2.b0(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = i1.i_2.d
                    w0.d_2.b0(setLocals, columnLocals, composer)
                    val setKeyHash = i1.i_2.f
                    if (composer.O || composer.H() != columnKeyHash) {
                        T2.d_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = i1.i_2.c
                    w0.d_2.b0(setModifier, columnMaterialized, composer)
                    // Title and message share a colour resource and the font family, but differ in
                    // weight (w1.w_2.l0 against w1.w_2.i0) and in size.
                    val title = e6.x0_2.c(state.titleRes, composer)
                    val titleSize = AppTypography.titleSize
                    val titleColor = e6.t0_2.a(2131100424, composer)
                    val fontFamily = AppTypography.fontFamily
                    val titleWeight = w1.w_2.l0
                    AppTypography.StyledText(title,
                        r1.J_2(0L, 0L, titleWeight, null, fontFamily, 0L, 0, 0L, 16777179), titleColor, titleSize,
                        null, null, 0, 0, composer, 3072, 240)
                    c0.d_2.b(androidx.compose.foundation.layout.c_2.e(modifier, e6.v0_2.a(2131166069, composer)),
                        composer)
                    val message = e6.x0_2.c(state.messageRes, composer)
                    val messageSize = AppTypography.bodySize
                    val messageColor = e6.t0_2.a(2131100424, composer)
                    val messageWeight = w1.w_2.i0
                    AppTypography.StyledText(message,
                        r1.J_2(0L, 0L, messageWeight, null, fontFamily, 0L, 0, 0L, 16777179), messageColor,
                        messageSize, null, null, 0, 0, composer, 3072, 240)
                    c0.d_2.b(androidx.compose.foundation.layout.c_2.e(modifier, e6.v0_2.a(2131166068, composer)),
                        composer)
                    // Row holding the dismiss and confirm buttons
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F)
                    // The row repeats the column's node setup with its own policy, key hash,
                    // locals and modifier, reusing the setter handles and constructor from the
                    // column.
                    val rowPolicy = c0.b0_2.a(c0.m_2.b, J0.b_2.l0, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = J0.a_2.d(rowModifier, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    w0.d_2.b0(setMeasurePolicy, rowPolicy, composer)
                    w0.d_2.b0(setLocals, rowLocals, composer)
                    if (composer.O || composer.H() != rowKeyHash) {
                        T2.d_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    w0.d_2.b0(setModifier, rowMaterialized, composer)
                    // This group wraps only the dismiss section. It is closed by the
                    // composer.p(false) after the null check, so it is opened and closed on every
                    // pass, even when dismissRes is null.
                    composer.R(-1472611721)
                    val dismissRes = state.dismissButtonRes
                    if (dismissRes != null) {
                        // Only the dismiss button gets a border, built from a dimension and a
                        // colour resource, and content colours from t0.r_2.d.
                        val border = app.call.ui.F4_2.a(e6.v0_2.a(2131166000, composer), e6.t0_2.a(2131100421, composer))
                        val shape = i0.f_2.a(e6.v0_2.a(2131166069, composer))
                        val colors = t0.r_2.d(e6.t0_2.a(2131100419, composer), e6.t0_2.a(2131100424, composer),
                            composer, 12)
                        composer.R(-1472611644)
                        val changed = composer.f(state)
                        var onClick = composer.H()
                        if (changed || onClick === empty) {
                            // Handler kinds 4 and 5 are used inside the column, separate from
                            // kinds 1 and 2 used by the standalone button bodies, though all are
                            // keyed to the same state.
                            onClick = ErrorActionLambda(state, 4)
                            composer.b0(onClick)
                        }
                        val action = onClick as Function0<*>
                        composer.p(false)
                        t0.d0_2.l(action, null, false, shape, colors, border, null,
                            E0.e_2.c(-1950422691, LabelContentLambda(dismissRes, 0), composer), composer,
                            805306368, 422)
                        // This c0.d_2.b call runs only inside the dismiss null check, so with no
                        // dismiss button the confirm button is the first child of the row.
                        c0.d_2.b(androidx.compose.foundation.layout.c_2.q(modifier,
                            e6.v0_2.a(2131166069, composer)), composer)
                    }
                    composer.p(false)
                    // Unlike the dismiss group, this one has no composer.p(false) of its own; the
                    // final m0.i_2.w call covers it. Anything added after the confirm button must
                    // stay before that call.
                    composer.R(357024487)
                    val confirmRes = state.confirmButtonRes
                    if (confirmRes != null) {
                        val colors = t0.r_2.a(e6.t0_2.a(2131100443, composer), e6.t0_2.a(2131100419, composer), 0L,
                            0L, composer, 12)
                        val shape = i0.f_2.a(e6.v0_2.a(2131166069, composer))
                        composer.R(-1472610476)
                        val changed = composer.f(state)
                        var onClick = composer.H()
                        if (changed || onClick === empty) {
                            onClick = ErrorActionLambda(state, 5)
                            composer.b0(onClick)
                        }
                        val action = onClick as Function0<*>
                        composer.p(false)
                        // Confirm passes shape and colours but null in the border slot, where the
                        // dismiss call passes border.
                        t0.d0_2.l(action, null, false, shape, colors, null, null,
                            E0.e_2.c(78705990, LabelContentLambda(confirmRes, 1), composer), composer,
                            805306368, 486)
                    }
                    // Closes the button group, the row node and the column node
                    m0.i_2.w(composer, false, true, true)
                }
            }
            6 -> {
                val composer = p1 as w0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.L()
                } else {
                    // Kind 6 nests a fresh CacheScreenLambda(state, 5) as content, so it shows the
                    // kind-5 column. Shape, container colour and elevation come from resources
                    // read on every call.
                    val shape = i0.f_2.a(e6.v0_2.a(2131166057, composer))
                    val containerColor = e6.t0_2.a(2131100419, composer)
                    val elevation = e6.v0_2.a(2131166069, composer)
                    t0.C1_2.a(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(
                        modifier, 1.0F), e6.v0_2.a(2131166068, composer), 0.0F, 2), shape, containerColor, 0L,
                        elevation, 0.0F, null, E0.e_2.c(360209999, CacheScreenLambda(state, 5), composer), composer,
                        12582912, 104)
                }
            }
            else -> {
                val composer = p1 as w0.o_2
                (p2 as Number).toInt()
                // The fallback mirrors kind 4: it hands state to ErrorCard with w0.d_2.g0(1) and
                // drops the flag value.
                ErrorComposables.ErrorCard(state, composer, w0.d_2.g0(1))
            }
        }
        return Unit
    }
}
