/*
 * Calls P5_2.c for kind 0 and v4_2.a for any other kind, passing the captured content and modifier
 * plus the composer given as the first argument. Both paths force the lowest bit of changedFlags
 * and run it through w0.d_2.g0, and both ignore the caller's changed argument.
 */
package app.render

import app.call.ui.P5_2
import app.call.ui2.v4_2
import kotlin.jvm.internal.Lambda

class ComposableWrapper(
    @JvmField val content: J0.o_2,
    @JvmField val modifier: E0.d_2,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, changed: Any?): Any? {
        val composer = value as w0.o_2
        (changed as Number).toInt()
        when (kind) {
            0 -> P5_2.c(content, modifier, composer, w0.d_2.g0(changedFlags or 1))
            else -> v4_2.a(content, modifier, composer, w0.d_2.g0((changedFlags or 1)))
        }
        return Unit
    }
}
