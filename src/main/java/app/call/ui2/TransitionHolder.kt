/*
 * Holds the one shared fade-in and fade-out pair that the navigation routes use.
 */
package app.call.ui2

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * The one enter and exit transition that every route of the main NavHost uses: a cross-fade.
 */
class TransitionHolder private constructor() {

    /**
     * Both fades last 300 ms, so entering and leaving screens cross over evenly.
     */
    val enter: EnterTransition = fadeIn(animationSpec = tween(300))

    val exit: ExitTransition = fadeOut(animationSpec = tween(300))

    companion object {
        // Built on the first instance() call; by default, lazy lets only one thread build it.
        private val shared by lazy { TransitionHolder() }

        /** The shared holder. */
        @JvmStatic
        fun instance(): TransitionHolder = shared
    }
}
