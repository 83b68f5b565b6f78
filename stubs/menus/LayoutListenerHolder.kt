package menus

import android.view.ViewTreeObserver

/**
 * Stands in for a bundled menu popup under its renamed name (its fields are private in the
 * library): the tree observer it registered its layout listener on, and that listener, so the
 * listener can be taken off when the anchor view leaves the window.
 */
interface LayoutListenerHolder {
    /** The observer the listener was added to, or null before the popup showed. */
    var observer: ViewTreeObserver?

    /** The listener that keeps the popup placed on its anchor. */
    val listener: ViewTreeObserver.OnGlobalLayoutListener
}
