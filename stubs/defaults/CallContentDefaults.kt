package defaults

import androidx.compose.runtime.Composable

/*
 * Stream Video Compose's defaults of the ringing call's content under renamed names: the back
 * press does nothing, and the no-answer and idle stages draw nothing.
 */

object DefaultCallbacks {
    /** The default back press. */
    val dismiss: () -> Unit = {}
}

object DefaultSlots {
    /** The default content once nobody answered. */
    val noAnswer: @Composable () -> Unit = {}

    /** The default content while the call does not ring. */
    val idle: @Composable () -> Unit = {}
}
