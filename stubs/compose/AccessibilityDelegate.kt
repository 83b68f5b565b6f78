package compose

import android.os.Handler
import android.view.accessibility.AccessibilityManager

/**
 * Stands in for Compose UI's accessibility delegate of a compose view (internal in the library).
 * A dispatch runnable runs its scheduled semantics check: it lays [view] out, compares the
 * semantics tree with the last one it reported, and then clears [semanticsCheckScheduled].
 */
interface AccessibilityDelegate {
    /** The compose view whose semantics this delegate reports. */
    val view: LayoutOwner

    /** Set while a semantics check is posted and has not yet run. */
    var semanticsCheckScheduled: Boolean

    /** Reports what changed in the semantics tree since the last check. */
    fun checkForSemanticsChanges()

    /** The system's accessibility manager; the listeners below are on it while the view is attached. */
    val accessibilityManager: AccessibilityManager

    /** Told when accessibility turns on or off. */
    val accessibilityListener: AccessibilityManager.AccessibilityStateChangeListener

    /** Told when touch exploration turns on or off. */
    val touchExplorationListener: AccessibilityManager.TouchExplorationStateChangeListener

    /** The view's handler, on which the semantics check is posted. */
    val handler: Handler

    /** The posted semantics check, taken off the handler when the view is detached. */
    val semanticsChangeChecker: Runnable
}

/**
 * Stands in for Compose UI's owner of a layout tree (internal in the library): the compose view
 * that measures and places its nodes.
 */
interface LayoutOwner {
    /** Measures and places every node that needs it; [sendPointerUpdate] also replays the last pointer position. */
    fun measureAndLayout(sendPointerUpdate: Boolean)
}
