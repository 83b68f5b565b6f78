/*
 * A zero-argument click lambda that calls an error notice's confirm or dismiss handler, picked by
 * kind.
 */
package app.presentation.compose

/**
 * The click handlers of an error notice's buttons, chosen by kind: 1 the dialog's confirm button
 * and 5 the card's, 2 the dialog's dismiss button and 4 the card's; 0 and 3 close the dialog and
 * the card from outside, which dismisses them as well.
 */
class ErrorActionLambda(
    @JvmField val state: ErrorContent,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    /** Runs the notice's confirm or dismiss handler for this kind. */
    override fun invoke(): Any? {
        when (kind) {
            // Only 1 and 5 confirm; every other kind, including unlisted ones, dismisses.
            1, 5 -> state.onConfirm()
            else -> state.onDismiss()
        }
        return Unit
    }
}
