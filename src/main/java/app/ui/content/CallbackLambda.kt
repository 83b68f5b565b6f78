/*
 * Zero-argument callback that dismisses an OverlayState, with kind deciding whether
 * state.dismissible gates the call.
 */
package app.ui.content

import kotlin.jvm.internal.Lambda

class CallbackLambda(
    @JvmField val state: OverlayState,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Kinds 0 and 1 dismiss only when state.dismissible is true, while 2, 3 and any other
        // value dismiss unconditionally. Every branch returns Unit.
        return when (kind) {
            0 -> { if (state.dismissible) state.dismiss(); Unit }
            1 -> { if (state.dismissible) state.dismiss(); Unit }
            2 -> { state.dismiss(); Unit }
            3 -> { state.dismiss(); Unit }
            else -> { state.dismiss(); Unit }
        }
    }
}
