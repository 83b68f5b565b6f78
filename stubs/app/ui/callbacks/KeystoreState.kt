package app.ui.callbacks

import android.view.accessibility.AccessibilityManager
import androidx.core.view.accessibility.AccessibilityManagerCompat

/**
 * Stands in for a bundled text field's end icon layout under its renamed name (its fields are
 * private in the library): what [AttachStateListener] kind 0 reads to keep the touch exploration
 * listener registered only while the layout is attached.
 */
interface KeystoreState {
    /** The listener to register, or null when the end icon needs none. */
    val touchCallbackAdapter: AccessibilityManagerCompat.TouchExplorationStateChangeListener?

    /** The system's accessibility manager, or null when the layout has none. */
    val accessibilityManager: AccessibilityManager?

    /** Whether the layout is attached to a window now. */
    fun isAttachedToWindow(): Boolean
}
