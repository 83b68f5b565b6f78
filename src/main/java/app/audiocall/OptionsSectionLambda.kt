/*
 * Composes call option controls, with kind choosing one of three behaviours. Kinds 0 and 1 forward
 * the stored values to CallControls.primaryToggle or secondaryToggle. Kind 2 builds a list of up
 * to two composable pieces, a PaletteLambda and an EventsHelper, and lays them out in one
 * container with a spacer between them. The private constructor holds every field as an untyped
 * value, and each public constructor maps its own parameters onto those fields, so what a field
 * means depends on which constructor filled it.
 */
package app.audiocall

import app.actions.PaletteLambda
import app.events.EventsHelper
import app.call.ui2.CallControls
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
import J0.X
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

/**
 * Every field is typed Any? and cast back inside invoke, so kind must agree with the constructor
 * that was used.
 */
class OptionsSectionLambda private constructor(
    val target: Any?,
    val visible: Boolean,
    val enabled: Boolean,
    val firstColor: Any?,
    val secondColor: Any?,
    val thirdColor: Any?,
    val errorState: Any?,
    val onSelected: Function<*>,
    val kind: Int
) : Lambda<Any?>(2), Function2<w0.o_2, Int, Any?> {

    /**
     * Meant for kinds 0 and 1, whose casts match these parameter types; unusedCount is dropped.
     * Passing kind 2 here would make the Int? and String casts in the else branch fail.
     */
    constructor(
        target: J0.o_2,
        visible: Boolean,
        enabled: Boolean,
        firstColor: Q0.v_2,
        secondColor: Q0.v_2,
        thirdColor: Q0.v_2,
        errorState: Q0.v_2,
        onSelected: Function1<*, *>,
        unusedCount: Int,
        kind: Int
    ) : this(target, visible, enabled, firstColor, secondColor, thirdColor, errorState, onSelected, kind)

    /**
     * Always produces kind 2: action goes into target, label into thirdColor and state into
     * errorState, which is the layout the else branch of invoke reads.
     */
    constructor(
        isVisible: Boolean,
        action: (() -> Unit)?,
        firstColor: Int?,
        secondColor: Int?,
        label: String,
        state: w0.V_2<Boolean>,
        isEnabled: Boolean,
        onSelected: Function1<*, *>
    ) : this(
        action, isVisible, isEnabled, firstColor, secondColor, label, state, onSelected as Lambda<*>, 2
    )

    override fun invoke(p1: w0.o_2, p2: Int): Any? {
        when (kind) {
            0 -> {
                val composer = p1
                // Kinds 0 and 1 ignore p2 and always pass the fixed result of g0(14376961).
                val changedFlags = w0.d_2.g0(14376961)
                val thirdC = thirdColor as Q0.v_2
                val errorC = errorState as Q0.v_2
                CallControls.primaryToggle(
                    target as J0.o_2, visible, enabled, firstColor as Q0.v_2, secondColor as Q0.v_2,
                    thirdC, errorC, onSelected as Function1<Any?, Any?>,
                    composer, changedFlags
                )
                return Unit
            }
            1 -> {
                val composer = p1
                val changedFlags = w0.d_2.g0(14376961)
                val secondC = secondColor as Q0.v_2
                val thirdC = thirdColor as Q0.v_2
                CallControls.secondaryToggle(
                    target as J0.o_2, visible, enabled, firstColor as Q0.v_2,
                    secondC, thirdC, errorState as Q0.v_2,
                    onSelected as Function1<Any?, Any?>,
                    composer, changedFlags
                )
                return Unit
            }
            else -> {
                val composer = p1
                // As in the other lambdas, only masked flags of 2 together with y() true lead to
                // L() and no output.
                if ((p2 and 0xB) == 2 && composer.y()) {
                    composer.L()
                } else {
                    composer.R(-354113590)
                    val isVisible = visible
                    val secondValue = secondColor as Int?
                    val firstValue = firstColor as Int?
                    val action = target as (() -> Unit)?
                    val showFirst = if (isVisible && action != null && firstValue != null && secondValue != null) 1 else 0
                    // The events piece needs state.value to be true and a non-empty label, so an
                    // empty string hides it even while the state is true.
                    val showSecond = if ((errorState as w0.V_2<Boolean>).value) {
                        if ((thirdColor as String).length > 0) 1 else 0
                    } else {
                        0
                    }
                    composer.R(-354113319)
                    // Each conditional add sits between its own R key and p(false), so those calls
                    // run on every pass whether or not the piece is added.
                    val nonNull = buildList {
                        composer.R(-354113297)
                        if (showFirst != 0) {
                            add(E0.e_2.c(-1506958487, PaletteLambda(action, enabled, firstValue, secondValue), composer))
                        }
                        composer.p(false)
                        composer.R(-354112758)
                        if (showSecond != 0) {
                            add(E0.e_2.c(1725157970, EventsHelper((onSelected as Lambda<*>) as Function1<Any?, Any?>), composer))
                        }
                        composer.p(false)
                    }
                    composer.p(false)
                    // With no pieces, no container is emitted and only the outer p(false) runs.
                    if (nonNull.isNotEmpty()) {
                        val alignment = J0.b_2.m0
                        val fill = J0.l.X
                        val padded = androidx.compose.foundation.layout.a_2.q(fill, 0.0f, 0.0f, e6.v0_2.a(2131166055, composer), 0.0f, 11)
                        val policy = c0.b0_2.a(c0.m_2.a, alignment, composer, 48)
                        val groupKey = composer.P
                        val composerScope = composer.m()
                        val modifier = J0.a_2.d(padded, composer)
                        val setter = i1.i_2.b
                        // V() pairs with p(true) after the loop; keep the setter choice, the b0
                        // updates and the T2 call in this order between them.
                        composer.V()
                        if (composer.O) {
                            composer.l(setter)
                        } else {
                            composer.e0()
                        }
                        w0.d_2.b0(i1.i_2.e, policy, composer)
                        w0.d_2.b0(i1.i_2.d, composerScope, composer)
                        val applier = i1.i_2.f
                        if (composer.O || composer.H() != groupKey) {
                            T2.d_2.p(groupKey, composer, groupKey, applier)
                        }
                        w0.d_2.b0(i1.i_2.c, modifier, composer)
                        composer.R(-354112050)
                        // Example: with both pieces the order is palette, spacer, events; with one
                        // piece no spacer is drawn.
                        val iterator = nonNull.listIterator(0)
                        var index = 0
                        while (true) {
                            val cursor = iterator
                            if (!cursor.hasNext()) {
                                break
                            }
                            val item = cursor.next()
                            val nextIndex = index + 1
                            if (index < 0) {
                                Tg.r_2.q()
                                throw NullPointerException()
                            }
                            val content = item as Function2<w0.o_2, Int, Any?>
                            composer.R(-823664992)
                            // Items after the first are separated by a spacer
                            if (index > 0) {
                                c0.d_2.b(androidx.compose.foundation.layout.c_2.q(fill, e6.v0_2.a(2131166033, composer)), composer)
                            }
                            composer.p(false)
                            // Each piece is invoked with 0 as its int argument, whatever p2 was.
                            content.invoke(composer, 0)
                            index = nextIndex
                        }
                        composer.p(false)
                        composer.p(true)
                    }
                    // Pairs with the R(-354113590) call at the start of this branch.
                    composer.p(false)
                }
                return Unit
            }
        }
    }
}
