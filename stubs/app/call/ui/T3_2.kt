package app.call.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import composecall.callComposable

/**
 * Stands in for the bundled animation's enter/exit composable under its obfuscated holder: the
 * content shows, in [modifier], while [visible] accepts the [transition]'s target state. The
 * enter and exit transitions are not animated.
 */
object T3_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        transition: W.k0_2,
        visible: (Any?) -> Any?,
        modifier: Modifier,
        enter: Any?,
        exit: V.G_2,
        shouldDispose: (Any?, Any?) -> Any?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            // Here the content goes the moment visible rejects the target state, and shouldDispose
            // is never asked. Compose's AnimatedVisibility instead keeps the content composed
            // until its exit animation has ended.
            if (visible(transition.d.value) == true) {
                Box(modifier) { content.invoke(transition, currentComposer, 0) }
            }
        }
    }

    /**
     * The content, in [modifier], animated in with [enter] and out with [exit] as [visible]
     * changes (AnimatedVisibility); [modifier] and [label] may be left out (null).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility") {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
