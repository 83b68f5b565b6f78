/*
 * Two-argument composable body that forwards content to ErrorComposables.ModifierContent with the
 * flag value w0.d_2.g0(1). The incoming Int is cast and dropped, and both kind branches make the
 * same call.
 */
package app.presentation.compose

import components.ErrorComposables
import app.presentation.compose.ModifierLambda

class IconContentLambda(
    @JvmField val content: ModifierLambda,
    ignored: Int,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        // A composer of the wrong type, or a non-Number second argument, throws ClassCastException
        // before the call.
        val composer = p1 as w0.o_2
        (p2 as Number).toInt()
        when (kind) {
            0 -> {
                val flags = w0.d_2.g0(1)
                ErrorComposables.ModifierContent(content, composer, flags)
                return Unit
            }
            else -> {
                val flags = w0.d_2.g0(1)
                ErrorComposables.ModifierContent(content, composer, flags)
                return Unit
            }
        }
    }
}
