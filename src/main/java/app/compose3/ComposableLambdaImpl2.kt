/*
 * Holds a variant tag and up to seven captured arguments, and acts as a two-argument function that
 * takes a composer and a changed value. Each secondary constructor fixes the tag and the order in
 * which its parameters fill the argument slots. When invoked, the function reads those slots back,
 * casts them, and dispatches on the tag to one target call. For tags 0 to 4 it derives flags from
 * the stored changed value and forwards them. The remaining branch checks the incoming changed
 * bits and either calls n0_2.c or tells the composer to skip. Every branch returns Unit.
 */
package app.compose3

import Bc.Y_2

import Ef.C_2

import I1.z_2

import M4.n_2

import N4.w_2

import Sg.q_2

import V.F_2
import V.G_2

import W.k0_2

import app.call.ui.T3_2

import app.call.ui2.h3_2

import fh.l

import kotlin.jvm.internal.Lambda

import o0.Z_2
import o0.n0_2
import o0.p0

import od.k

import w0.o_2

/**
 * kind selects the branch in invoke. changedFlags is the stored changed value. The meaning of
 * arg0..arg6 depends on kind, so a slot must be read with the cast that its constructor's
 * parameter implies.
 */
class ComposableLambdaImpl2 private constructor(
    val kind: Int,
    val changedFlags: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Tag 5. The seven arguments are stored in parameter order, so `setting` lands in arg3 and
     * `extra` in arg6, where the default branch of invoke reads them.
     */
    constructor(changed: Int, first: ComposableLambdaImpl, second: ComposableLambdaImpl,
                third: ComposableLambdaImpl, setting: Z_2, fourth: ComposableLambdaImpl, fifth: ComposableLambdaImpl,
                extra: p0
    ) : this(5, changed, first, second, third, setting, fourth, fifth, extra)

    /**
     * Tag 1. `flag` is stored in arg6 and `otherFlag` in arg3. invoke passes arg6 before arg3,
     * which puts them back in this parameter order when calling `a`.
     */
    constructor(
        lambda: ComposableLambdaImpl,
        modifier: J0.o_2,
        item: C_2,
        flag: Boolean?,
        otherFlag: Boolean?,
        action: fh.a_2,
        callback: l,
        changed: Int) :
            this(1, changed, lambda, modifier, item, otherFlag, action, callback, flag)

    /**
     * Tag 0. The slots are filled out of order: number goes to arg5, flag to arg6, third to arg3
     * and fourth to arg4. invoke passes arg1, arg2, arg5, arg6, arg3, arg4, which restores first,
     * second, number, flag, third, fourth.
     */
    constructor(lambda: ComposableLambdaImpl, first: Any?, second: Any?, number: Int?, flag: Boolean?, third: Any?, fourth: Any?,
                changed: Int) :
            this(0, changed, lambda, first, second, third, fourth, number, flag)

    /**
     * Tag 4. `defaults`, not `changed`, is kept in changedFlags and later becomes the last
     * argument of hh.a_2.b; `changed` is not stored. `action` is cast to Lambda, so a non-Lambda
     * value fails here at construction.
     */
    constructor(layout: J0.l, action: fh.a_2, style: z_2, payload: kf.d_2, first: q_2, second: q_2, lambda: ComposableLambdaImpl, changed: Int, defaults: Int) :
            this(4, defaults, lambda, layout, action as Lambda<*>, style, payload, first, second)

    /**
     * Tag 2. Parameters fill arg0..arg6 in the same order that invoke passes them to h3_2.d.
     */
    constructor(model: n_2, modifier: J0.o_2, options: w_2, data: od.f_2, handler: k, extra: Y_2, listener: Ae.a_2, changed: Int) :
            this(2, changed, model, modifier, options, data, handler, extra, listener)

    /**
     * Tag 3. The lambda goes to arg0 and the rest shift into arg1..arg6. invoke passes it last,
     * after the decoration.
     */
    constructor(value: k0_2, callback: l, modifier: J0.o_2, settings: F_2, actions: G_2, decoration: Function2<Any?, Any?, Any?>, lambda: ComposableLambdaImpl, changed: Int) :
            this(3, changed, lambda, value, callback, modifier, settings, actions, decoration)

    /**
     * rawComposer must be an o_2 and rawChanged a Number, otherwise the casts throw
     * ClassCastException. In tags 0 to 4 the incoming changed value is converted but not used.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        when(kind) {
            0 -> {
                val composer = rawComposer as o_2
                (rawChanged as Number).toInt()
                // Here 1 is ORed into the result of g0. Tags 2 and 3 instead OR 1 into
                // changedFlags before calling g0.
                val flags = w0.d_2.g0(changedFlags) or 1
                (arg0 as ComposableLambdaImpl).b(arg1, arg2, arg5 as Int?, arg6 as Boolean?, arg3, arg4, composer, flags)
                return Unit
            }
            1 -> {
                val composer = rawComposer as o_2
                (rawChanged as Number).toInt()
                val flags = w0.d_2.g0(changedFlags) or 1
                (arg0 as ComposableLambdaImpl).a(
                    arg1 as J0.o_2,
                    arg2 as C_2,
                    arg6 as Boolean?,
                    arg3 as Boolean?,
                    arg4 as fh.a_2,
                    arg5 as l,
                    composer,
                    flags
                )
                return Unit
            }
            2 -> {
                val composer = rawComposer as o_2
                (rawChanged as Number).toInt()
                // 1 is set on the stored value before it goes through g0, which is the reverse of
                // the order used in tags 0 and 1.
                val flags = w0.d_2.g0(changedFlags or 1)
                val extra = arg5 as Y_2
                val listener = arg6 as Ae.a_2
                h3_2.d(
                    arg0 as n_2,
                    arg1 as J0.o_2,
                    arg2 as w_2,
                    arg3 as od.f_2,
                    arg4 as k,
                    extra,
                    listener,
                    composer,
                    flags
                )
                return Unit
            }
            3 -> {
                val composer = rawComposer as o_2
                (rawChanged as Number).toInt()
                val flags = w0.d_2.g0(changedFlags or 1)
                T3_2.a(
                    arg1 as k0_2,
                    arg2 as l,
                    arg3 as J0.o_2,
                    arg4 as F_2,
                    arg5 as G_2,
                    arg6 as Function2<Any?, Any?, Any?>,
                    arg0 as ComposableLambdaImpl,
                    composer,
                    flags
                )
                return Unit
            }
            4 -> {
                val composer = rawComposer as o_2
                (rawChanged as Number).toInt()
                // This branch passes a fixed constant to g0 rather than the stored value;
                // changedFlags is passed separately as the final argument.
                val flags = w0.d_2.g0(805306369)
                hh.a_2.b(
                    arg1 as J0.l,
                    arg2 as fh.a_2,
                    arg3 as z_2,
                    arg4 as kf.d_2,
                    arg5 as q_2,
                    arg6 as q_2,
                    arg0 as ComposableLambdaImpl,
                    composer,
                    flags,
                    changedFlags
                )
                return Unit
            }
            else -> {
                val composer = rawComposer as o_2
                val changed = (rawChanged as Number).toInt()
                // The target call is skipped only when the low two bits equal 2 and composer.y()
                // is true. For example, changed = 6 gives 6 and 3 = 2, so it may skip, while
                // changed = 3 gives 3 and always calls.
                if (changed and 3 != 2 || !composer.y()) {
                    // The fourth argument is an inner lambda under key 433906483 wrapping
                    // e5.d_2(arg5, 8, arg6). composableLambdaInstance reuses the instance already
                    // held in the composer slot when there is one. The flags passed are the
                    // constant 24576, not changedFlags.
                    n0_2.c(
                        changedFlags, arg0 as ComposableLambdaImpl,
                        arg1 as ComposableLambdaImpl,
                        composableLambdaInstance(433906483,
                            e5.d_2(arg5 as ComposableLambdaImpl, 8, arg6 as p0),
                            composer
                        ),
                        arg2 as ComposableLambdaImpl,
                        arg3 as Z_2,
                        arg4 as ComposableLambdaImpl, composer, 24576
                    )
                } else {
                    // Reached only when both skip conditions in the test above hold.
                    composer.L()
                }
                return Unit
            }
        }
    }
}
