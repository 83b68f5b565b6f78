/*
 * Returns the up change from waitForUpOrCancellation, or null when the gesture is cancelled.
 */
package app.ui.touch

import androidx.compose.foundation.gestures.waitForUpOrCancellation

suspend fun c1.A_2.mainDispatch(): Any? {
    return waitForUpOrCancellation(c1.i_2.Main)
}
