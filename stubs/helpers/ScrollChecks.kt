@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package helpers

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Constraints

/** Compose foundation's scroll-container checks under the renamed name the decompiled Java calls. */
object ScrollChecks {
    /** Fails when a scroll container is measured with infinite constraints along its [orientation]. */
    @JvmStatic
    fun checkConstraints(constraints: Long, orientation: Orientation) =
        checkScrollableContainerConstraints(Constraints(constraints), orientation)
}
