package accessibility

import android.view.accessibility.AccessibilityManager
import androidx.core.view.accessibility.AccessibilityManagerCompat

/**
 * Stands in for androidx.core's private wrapper under its renamed name: hands the framework's
 * touch exploration changes on to [listener]. Two wrappers of the same listener are equal, so one
 * made on detach removes the one added on attach.
 */
class TouchExplorationListener(
    private val listener: AccessibilityManagerCompat.TouchExplorationStateChangeListener
) : AccessibilityManager.TouchExplorationStateChangeListener {

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        listener.onTouchExplorationStateChanged(enabled)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is TouchExplorationListener && listener == other.listener)

    override fun hashCode(): Int = listener.hashCode()
}
