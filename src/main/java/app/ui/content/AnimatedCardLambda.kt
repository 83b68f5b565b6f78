/*
 * Renders an overlay card in one of two modes chosen by kind, with both modes reading the same
 * state and content. Kind 1 sends visibility and CallbackLambda(state, 0) to V2_2.a, emits a
 * full-size scrim that calls CallbackLambda(state, 1) on click, and then emits a card inside the
 * scrim's layout node. The card's content is a new kind-0 instance, which calls content with the
 * state unless the changed check lets it skip. One OverlayState object therefore links the scrim,
 * the dismiss callbacks and the inner content.
 */
package app.ui.content

import Q0.S_2
import Q0.v_2
import V.r_2
import c0.z_2
import app.call.ui.v0_2
import app.call.ui2.V2_2
import app.callback.H
import app.callback.L
import app.callback.O
import app.callback.P
import app.callback.R
import app.callback.V
import app.callback.e0
import app.callback.l
import app.callback.m
import app.callback.p
import app.callback.y
import kotlin.jvm.internal.Lambda
import t0.d0_2
import w0.o_2

/**
 * kind selects the branch in invoke: 0 runs only the content, and any other value builds the scrim
 * and card. The constructor is private, so instances come only from the two secondary
 * constructors.
 */
class AnimatedCardLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val state: OverlayState,
    @JvmField val content: E0.d_2,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Putting state first selects kind 1, the scrim-and-card mode.
     */
    constructor(state: OverlayState, content: E0.d_2) : this(1, state, content)

    /**
     * Putting content first selects kind 0, which the kind-1 branch uses to wrap content for the
     * card.
     */
    constructor(content: E0.d_2, state: OverlayState) : this(0, state, content)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val colTheme = p1 as z_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // For changed = 16, 16 and 0x51 = 16, so L() runs instead of content when
                // composer.y() is true. For changed = 0 the mask gives 0, so content is always
                // invoked.
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.L()
                } else {
                    // The fixed 8 is passed as content's int argument whatever changed holds.
                    content.invoke(state, composer, 8)
                }
            }
            else -> {
                val colTheme = p1 as r_2
                val composer = p2 as o_2
                (p3 as Number).toInt()
                // The third argument is only cast and never tested, so this branch never skips.
                // state.visible must hold a Boolean or the cast throws.
                V2_2.a(state.visible.value as Boolean, CallbackLambda(state, 0), composer, 0, 0)
                val modifierCompanion = J0.l.X
                val scrimModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                    v_2.b(0.6f, v_2.b), S_2.a
                )
                composer.R(1414353034)
                val rememberedScrim = composer.H()
                val empty = w0.l.a
                // When H returns the marker w0.l.a, a new b0.k comes from T2.d_2.h; otherwise the
                // value from H is reused. R(1414353034) and p(false) bracket this lookup.
                val scrimInteraction = (if (rememberedScrim == empty) T2.d_2.h(composer) else rememberedScrim) as b0.k
                composer.p(false)
                // A scrim click runs CallbackLambda(state, 1), which dismisses only when
                // state.dismissible is true.
                val scrimClickable = androidx.compose.foundation.a_2.d(scrimModifier, scrimInteraction, null, false, null, CallbackLambda(state, 1), 28)
                val measurePolicy = c0.r_2.e(J0.b_2.X, false)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = J0.a_2.d(scrimClickable, composer)
                val nodeFactory = i1.i_2.b
                // Emit the layout node
                composer.V()
                // O decides between l(nodeFactory) and e0() before the node's properties are set.
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.e0()
                }
                w0.d_2.b0(i1.i_2.e, measurePolicy, composer)
                w0.d_2.b0(i1.i_2.d, localMap, composer)
                val setKeyHash = i1.i_2.f
                // The key hash is written when O is true or when H returns something other than
                // compositeKeyHash.
                if (composer.O || composer.H() != compositeKeyHash) {
                    T2.d_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                w0.d_2.b0(i1.i_2.c, materialized, composer)
                // v0_2.a(2131166016) is passed twice to i0.f_2.b here, and the same shape is
                // repeated for the d0_2.c call below.
                val cardModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, J0.b_2.j0), 1.0f
                    ),
                    i5.a_2.k,
                    i0.f_2.b(v0_2.a(2131166016, composer), v0_2.a(2131166016, composer), 0.0f, 0.0f, 12)
                )
                composer.R(-269903309)
                val rememberedCard = composer.H()
                val cardInteraction = (if (rememberedCard == empty) T2.d_2.h(composer) else rememberedCard) as b0.k
                composer.p(false)
                // This call comes before p(true), so the card is emitted inside the scrim node.
                // Its click callback is UnitLambda.INSTANCE, so a card click runs no dismiss. Its
                // content is E0.e_2.c wrapping AnimatedCardLambda(content, state), which is kind
                // 0.
                d0_2.c(
                    colTheme.a(
                        androidx.compose.foundation.a_2.d(cardModifier, cardInteraction, null, false, null, UnitLambda.INSTANCE, 28),
                        androidx.compose.animation.b_2.f(W.d_2.p(0, 0, null, 7), IntIdentityLambda.FIRST),
                        androidx.compose.animation.b_2.h(W.d_2.p(0, 150, null, 5), IntIdentityLambda.SECOND)
                    ),
                    i0.f_2.b(v0_2.a(2131166016, composer), v0_2.a(2131166016, composer), 0.0f, 0.0f, 12), null,
                    d0_2.r(62, v0_2.a(2131166000, composer)), null,
                    E0.e_2.c(-1938749492, AnimatedCardLambda(content, state), composer), composer,
                    196608, 20
                )
                // This call pairs with V() above and must follow d0_2.c for the card to be emitted
                // between them.
                composer.p(true)
            }
        }
        return Unit
    }
}
