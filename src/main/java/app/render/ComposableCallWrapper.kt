/*
 * A two-argument function object that calls I1.s_2.b again with its captured arguments and the
 * composer given as the first argument. The second argument is cast and discarded, and the
 * captured changedFlags, with their lowest bit forced on, pass through w0.d_2.g0 instead.
 */
package app.render

import kotlin.jvm.internal.Lambda

class ComposableCallWrapper(
    @JvmField val method: J0.g_2,
    @JvmField val duration: Long,
    @JvmField val toggle: () -> Unit,
    @JvmField val content: I1.I_2,
    @JvmField val fallback: E0.d_2,
    @JvmField val changedFlags: Int,
    @JvmField val extraFlags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, changed: Any?): Any? {
        val composer = value as w0.o_2
        (changed as Number).toInt()
        // extraFlags pass through unchanged; only changedFlags are adjusted.
        I1.s_2.b(
            method,
            duration,
            toggle,
            content,
            fallback,
            composer,
            w0.d_2.g0((changedFlags) or 1),
            extraFlags
        )
        return Unit
    }
}
