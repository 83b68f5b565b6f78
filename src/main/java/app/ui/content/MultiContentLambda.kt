/*
 * Holds four unrelated three-argument bodies chosen by kind, sharing only the enabled flag and one
 * captured value that each kind casts differently. Kind 0 emits a box around captured content,
 * adding a pointer-input block only when enabled is false, then passes insets to c0.d_2.b. Kind 1
 * builds a Modifier from a u_2 zoom state, adding gesture handlers only while its k_2 holds true
 * and a graphics layer while its b holds true. Kind 2 builds a draw Modifier from a color and a
 * captured Function0. Any other kind emits a row of two labelled entries from an N_2, and only
 * when enabled is false.
 */
package app.ui.content

import J0.o_2
import Ng.N_2
import Zi.u_2
import app.ui.touch.y_2
import android.view.View
import composelocals.AndroidLocals as AndroidCompositionLocals_androidKt
import c0.E_2
import c0.b0_2
import c0.r_2
import c0.z_2
import c1.w_2
import app.call.ui.x0_2
import app.call.ui2.c3_2
import app.eventhandling.k
import app.solvotor.H
import app.solvotor.L
import app.solvotor.O
import app.solvotor.P
import app.solvotor.R
import app.solvotor.S
import app.solvotor.V
import app.solvotor.b0
import app.solvotor.e0
import app.solvotor.f
import app.solvotor.k
import app.solvotor.l
import app.solvotor.m
import app.solvotor.p
import app.solvotor.y
import composecall.e
import composecall.g
import f6.n3_2
import kotlin.jvm.internal.Lambda
import n0.O_2
import n0.a
import w0.P_2
import w0.V_2
import w0.v_2

/** Composable lambda bodies selected by [kind]. */
class MultiContentLambda(
    @JvmField val enabled: Boolean,
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Swaps the first two arguments so callers can pass captured first; kind is unchanged.
     */
    constructor(captured: Any?, enabled: Boolean, kind: Int) : this(enabled, captured, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each H() result below is compared with this marker to decide whether a new value must be
        // built.
        val empty = w0.l.a
        val modifierCompanion = J0.l.X
        // Kinds 1 and 2 return the Modifier they build; kind 0 and the default return Unit.
        return when (kind) {
            0 -> {
                val scope = p1 as z_2
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                // This is the same skip test as in AnimatedCardLambda: changed = 16 masks to 16
                // and skips when y() is true, while 0 always emits.
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.L()
                } else {
                    // Only a disabled instance gets PointerInputBlock(2, null) keyed on Unit; an
                    // enabled one uses the bare companion.
                    val boxModifier = if (!enabled) w_2.a(modifierCompanion, Unit, PointerInputBlock(2, null)) else modifierCompanion
                    val measurePolicy = r_2.e(J0.b_2.X, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = J0.a_2.d(boxModifier, composer)
                    val nodeFactory = i1.i_2.b
                    // Emit the layout node
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    w0.d_2.b0(i1.i_2.e, measurePolicy, composer)
                    w0.d_2.b0(i1.i_2.d, localMap, composer)
                    val setKeyHash = i1.i_2.f
                    if (composer.O || composer.H() != compositeKeyHash) {
                        T2.d_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    w0.d_2.b0(i1.i_2.c, materialized, composer)
                    (captured as E0.d_2).invoke(composer, 0)
                    // This call pairs with V() above, and the captured content is invoked before
                    // it so that it is emitted inside the box.
                    composer.p(true)
                    // Runs after the box node is finished, reading insets.m from c0.c_2.e and
                    // passing it wrapped in E_2.
                    val insets = c0.c_2.e(composer)
                    c0.d_2.b(E_2(insets.m), composer)
                }
                Unit
            }
            1 -> {
                val modifier = p1 as o_2
                val composer = p2 as w0.o_2
                (p3 as Number).toInt()
                // Each S call in this branch is matched by a later p(false). The outer two end
                // after the if/else, so both branches keep them balanced.
                composer.S(-1242360663)
                val updatedState = w0.d_2.X(null, composer)
                composer.S(-841654923)
                val zoomState = captured as u_2
                val zoomModifier: o_2
                // Gestures are built only while k_2 holds true. Otherwise zoomModifier is the bare
                // companion, and no scope holder, flag or gesture block is made.
                if (zoomState.k_2.value as Boolean) {
                    val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
                    val density = composer.k(j1.m0_2.f) as E1.b_2
                    composer.S(773894976)
                    composer.S(-492369756)
                    var scopeHolder = composer.H()
                    // The scope holder is made with w0.d_2.D and stored with b0 only when H
                    // returns the marker, and later passes reuse its X field.
                    if (scopeHolder == empty) {
                        val newScope = w0.d_2.D(composer)
                        val holder = v_2(newScope)
                        composer.b0(holder)
                        scopeHolder = holder
                    }
                    composer.p(false)
                    val coroutineScope = (scopeHolder as v_2).X
                    composer.p(false)
                    composer.S(-492369756)
                    var rememberedFlag = composer.H()
                    // A Boolean state starting at FALSE is made once in the same way and becomes
                    // quickZoomState.
                    if (rememberedFlag == empty) {
                        rememberedFlag = w0.d_2.R(java.lang.Boolean.FALSE, P_2.h0)
                        composer.b0(rememberedFlag)
                    }
                    composer.p(false)
                    val quickZoomState = rememberedFlag as V_2<*>
                    // Reference to zoomState's canConsumePanChange, which goes into y_2 together
                    // with onTransform, enabled and zoomState.l.
                    val canConsumePanChange = Ae.a_2(
                        1, zoomState, u_2::class.java, "canConsumePanChange",
                        "canConsumePanChange-k-4lQ0M\$zoomable_release(J)Z", 0, 28
                    )
                    // keys[0] stays null, and keys 1 to 3 hold zoomState, quickZoomState and
                    // updatedState.
                    val keys = arrayOfNulls<Any>(4)
                    keys[0] = null
                    val onTransform = navigation.ComposeActionLambda(coroutineScope, zoomState, view, density, 6)
                    val transformableState = zoomState.l
                    keys[1] = zoomState
                    keys[2] = quickZoomState
                    keys[3] = updatedState
                    val transformable = J0.a_2.b(modifierCompanion, y_2(canConsumePanChange, onTransform, enabled, transformableState))
                    composer.S(-568225417)
                    var keysChanged = false
                    // Uses or rather than ||, so f is called on all four keys even after one
                    // returns true.
                    for (i in 0 until 4) {
                        keysChanged = keysChanged or composer.f(keys[i])
                    }
                    var gestureBlock = composer.H()
                    // Zi.k builds a new gesture block when any key changed or H returned the
                    // marker; otherwise the stored block is reused.
                    if (keysChanged || gestureBlock == empty) {
                        gestureBlock = Zi.k(zoomState, quickZoomState, updatedState, null)
                        composer.b0(gestureBlock)
                    }
                    composer.p(false)
                    val withGestures = w_2.a(transformable, enabled, gestureBlock as Function2<Any?, Any?, Any?>)
                    composer.S(1157296644)
                    val quickZoomChanged = composer.f(quickZoomState)
                    var rememberedStart = composer.H()
                    // The M4.a_2 block is rebuilt only when f(quickZoomState) is true or nothing
                    // was stored.
                    if (quickZoomChanged || rememberedStart == empty) {
                        rememberedStart = M4.a_2(quickZoomState, 4)
                        composer.b0(rememberedStart)
                    }
                    composer.p(false)
                    val onQuickZoomStarted = rememberedStart as Function0<Unit>
                    val gestureCallback = app.render.ActionLambda(coroutineScope, zoomState, view, quickZoomState, 7)
                    val tapCallback = W2.f_2(coroutineScope, 11, zoomState)
                    // aj.l receives the quick-zoom start callback, the gesture and tap callbacks,
                    // enabled and the same transformableState as y_2.
                    zoomModifier = J0.a_2.b(withGestures, aj.l(onQuickZoomStarted, gestureCallback, enabled, transformableState, tapCallback))
                } else {
                    zoomModifier = modifierCompanion
                }
                composer.p(false)
                // The layout callback Tg.f_2(12, zoomState) is rebuilt only when f(zoomState) is
                // true. It is applied to this base modifier before zoomModifier is appended with
                // k.
                val baseModifier = n3_2.d(modifier)
                composer.S(1157296644)
                val stateChanged = composer.f(zoomState)
                var rememberedLayout = composer.H()
                if (stateChanged || rememberedLayout == empty) {
                    rememberedLayout = Tg.f_2(12, zoomState)
                    composer.b0(rememberedLayout)
                }
                composer.p(false)
                val measured = androidx.compose.ui.layout.a_2.e(baseModifier, rememberedLayout as Function1<Any?, Unit>).k(zoomModifier)
                var graphicsModifier: o_2 = modifierCompanion
                // A graphics modifier built from zoomState.a, cast to Zi.f_2, is appended only
                // while zoomState.b holds true; otherwise the bare companion is appended.
                if (zoomState.b.value as Boolean) {
                    val transformation = zoomState.a.value as Zi.f_2
                    graphicsModifier = androidx.compose.ui.graphics.a_2.a(modifierCompanion, Tg.f_2(11, transformation))
                }
                val result = measured.k(graphicsModifier)
                composer.p(false)
                result
            }
            2 -> {
                val modifier = p1 as o_2
                val composer = p2 as w0.o_2
                (p3 as Number).toInt()
                // The draw block is rebuilt when e(color), f(valueProvider) or g(enabled) returns
                // true, with all three called because of or. It is also rebuilt when H returns the
                // marker.
                composer.R(-196777734)
                val color = (composer.k(n0.P_2.a) as O_2).a
                val colorChanged = composer.e(color)
                val valueProvider = captured as Function0<Unit>
                val anyChanged = colorChanged or composer.f(valueProvider) or composer.g(enabled)
                var drawBlock = composer.H()
                if (anyChanged || drawBlock == empty) {
                    // n0.f_2 takes the color read from n0.P_2.a's O_2, the captured Function0 and
                    // enabled.
                    drawBlock = n0.f_2(color, valueProvider, enabled)
                    composer.b0(drawBlock)
                }
                val drawn = androidx.compose.ui.draw.a_2.b(modifier, drawBlock as Function1<Any?, Unit>)
                composer.p(false)
                drawn
            }
            else -> {
                val scope = p1 as c0.u_2
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                // When the bits masked by 0xe are clear, 4 or 2 is added depending on f(scope).
                // For changed = 16 with f false, dirty is 18, and 18 and 0x5b = 18 skips when y()
                // is true. For changed = 0 with f true, dirty is 4, which never matches 18.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.y()) {
                    composer.L()
                } else if (!enabled) {
                    // The row modifier fills width 1.0f, passes through a_2.n with 48 and 42, then
                    // goes through scope.a with J0.b_2.j0.
                    val rowModifier = scope.a(
                        androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 48, 42),
                        J0.b_2.j0
                    )
                    val verticalAlignment = J0.b_2.m0
                    val measurePolicy = b0_2.a(c0.m_2.f, verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = J0.a_2.d(rowModifier, composer)
                    val nodeFactory = i1.i_2.b
                    // Emit the layout node
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    w0.d_2.b0(i1.i_2.e, measurePolicy, composer)
                    w0.d_2.b0(i1.i_2.d, localMap, composer)
                    val setKeyHash = i1.i_2.f
                    if (composer.O || composer.H() != compositeKeyHash) {
                        T2.d_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    w0.d_2.b0(i1.i_2.c, materialized, composer)
                    val label = x0_2.c(2131951679, composer)
                    val callState = captured as N_2
                    // Both entries share callState: label 2131951679 goes with z4.d_2(callState,
                    // 0) and label 2131951678 with z4.d_2(callState, 1), each wrapped by E0.e_2.c
                    // and passed with 390.
                    c3_2.a(label, E0.e_2.c(-235517528, z4.d_2(callState, 0), composer), composer, 390)
                    c3_2.a(x0_2.c(2131951678, composer), E0.e_2.c(138915985, z4.d_2(callState, 1), composer), composer, 390)
                    // This call pairs with V() above and comes after both entries, so they are
                    // emitted inside the row.
                    composer.p(true)
                }
                Unit
            }
        }
    }
}
