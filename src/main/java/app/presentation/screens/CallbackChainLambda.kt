/*
 * Runs one of the section's actions and then the completion callback. Variants 1 and 2 choose
 * secondaryAction, while 0 and any other value choose primaryAction.
 */
package app.presentation.screens

import app.ui.content.DataSectionData
import kotlin.jvm.internal.Lambda

class CallbackChainLambda(
    val data: DataSectionData,
    val onComplete: (() -> Unit)?,
    val variant: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                data.primaryAction?.invoke()
                // onComplete runs after the action returns, and it still runs when the action is
                // null. If the action throws, onComplete does not run.
                onComplete?.invoke()
            }
            1 -> {
                data.secondaryAction?.invoke()
                onComplete?.invoke()
            }
            2 -> {
                data.secondaryAction?.invoke()
                onComplete?.invoke()
            }
            else -> {
                data.primaryAction?.invoke()
                onComplete?.invoke()
            }
        }
    }
}
