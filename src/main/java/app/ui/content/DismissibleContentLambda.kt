/*
 * Two-argument wrapper that passes its captured dismiss callback, visibility, content and flags to
 * g0_2.a with the given composer.
 */
package app.ui.content

import app.call.ui.g0_2
import kotlin.jvm.internal.Lambda
import w0.o_2

class DismissibleContentLambda(
    onDismissRequest: Function0<Unit>,
    @JvmField val visible: Boolean,
    @JvmField val content: E0.d_2,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Stored as Any? and cast back to Function0<Unit> in invoke, so it must hold a Function0.
     */
    @JvmField
    val onDismissRequest: Any? = onDismissRequest

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as o_2
        (p2 as Number).toInt()
        // The incoming p2 is ignored, and changed gets bit 1 set before g0 sees it. For example, 6
        // becomes 7, and 7 stays 7.
        val updatedChanged = w0.d_2.g0(changed or 1)
        g0_2.a(onDismissRequest as Function0<Unit>, visible, content, composer, updatedChanged, defaultFlags)
        return Unit
    }
}
