/*
 * A two-argument function object whose first argument is the composer and whose second is a
 * changed bitmask. Each kind first checks whether it may skip: if the masked bits equal 2 and
 * composer.y() returns true, it calls composer.L() and emits nothing. Kinds 0 and 2 invoke the
 * state's value as content, and kind 1 nests a kind-0 instance over the same state inside P5_2.c.
 * Kind 3 picks a logo from an integer state, kind 4 tolerates a null content state, and the
 * remaining kind builds a node by hand.
 */
package app.render

import com.renbevan.apo.R
import app.call.ui.N4_2
import app.call.ui.P5_2
import app.call.ui.u0_2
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
import J0.X
import kotlin.jvm.internal.Lambda
import w0.V_2

class ContentLambda(
    @JvmField val state: V_2<Any?>,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, changed: Any?): Any? = when (kind) {
        0 -> {
            val composer = value as w0.o_2
            // Kinds 0, 1, 2 and the last kind mask with 3 and kinds 3 and 4 with 0xb. For changed
            // = 10, 10 and 3 gives 2, so skipping is allowed, while 10 and 0xb gives 10, so
            // skipping is not.
            if (((changed as Number).toInt() and 3) == 2 && composer.y()) {
                composer.L()
            } else {
                (state.value as (w0.o_2, Int) -> Unit).invoke(composer, 0)
            }
            Unit
        }
        1 -> {
            val composer = value as w0.o_2
            if (((changed as Number).toInt() and 3) == 2 && composer.y()) {
                composer.L()
            } else {
                // The inner content is a fresh kind-0 instance over the same state, so it reads
                // the state's value each time it runs; 48 is passed as the flags argument.
                P5_2.c(
                    p1.k.a(J0.l.X, false, StateActionLambda.SCROLL_TO_TOP),
                    E0.e_2.c(-533674951, ContentLambda(state, 0), composer),
                    composer,
                    48
                )
            }
            Unit
        }
        2 -> {
            val composer = value as w0.o_2
            if (((changed as Number).toInt() and 3) == 2 && composer.y()) {
                composer.L()
            } else {
                (state.value as (w0.o_2, Int) -> Unit).invoke(composer, 0)
            }
            Unit
        }
        3 -> {
            val composer = value as w0.o_2
            if (((changed as Number).toInt() and 0xb) == 2 && composer.y()) {
                composer.L()
            } else {
                // Only a value of exactly 0 selects the regular logo; null or any nonzero value
                // selects the offline variant.
                val current = state.value as Int?
                N4_2.b(
                    u0_2.i(
                        if (current == null || current != 0) R.drawable.logo_ups_mealkit_injector_offline
                        else R.drawable.logo_ups_mealkit_injector,
                        0,
                        composer
                    ),
                    null,
                    null,
                    null,
                    null,
                    0.0F,
                    null,
                    composer,
                    56,
                    124
                )
            }
            Unit
        }
        4 -> {
            val composer = value as w0.o_2
            if (((changed as Number).toInt() and 0xb) == 2 && composer.y()) {
                composer.L()
            } else {
                (state.value as ((w0.o_2, Int) -> Unit)?)?.invoke(composer, 0)
            }
            Unit
        }
        else -> {
            val composer = value as w0.o_2
            if (((changed as Number).toInt() and 3) == 2 && composer.y()) {
                composer.L()
            } else {
                // Emits a layout node with a box measure policy, then renders the state's content inside it.
                val boxModifier = p1.k.a(J0.l.X, false, t0.v_2.g0)
                val measurePolicy = c0.r_2.e(J0.b_2.X, false)
                // The hash and local map are read before the node starts, so the values written
                // into the node are the ones from this position.
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = J0.a_2.d(boxModifier, composer)
                val factory = i1.i_2.b
                composer.V()
                // When composer.O is true the node is created through the factory; otherwise the
                // existing node is reused through e0().
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                w0.d_2.b0(i1.i_2.e, measurePolicy, composer)
                w0.d_2.b0(i1.i_2.d, localMap, composer)
                val setKeyHash = i1.i_2.f
                // The key hash is written only on insertion or when the stored value differs,
                // which avoids a redundant update on each recomposition.
                if (composer.O || composer.H() != keyHash) {
                    T2.d_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                w0.d_2.b0(i1.i_2.c, materialized, composer)
                (state.value as (w0.o_2, Int) -> Unit).invoke(composer, 0)
                // Closes the node opened by V(); the content above runs between the two calls, so
                // that pairing must be kept.
                composer.p(true)
            }
            Unit
        }
    }
}
