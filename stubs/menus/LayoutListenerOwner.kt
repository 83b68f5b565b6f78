package menus

import android.view.ViewTreeObserver

/**
 * Stands in for a second bundled menu popup (the cascading one) under its renamed name, with the
 * same parts as [LayoutListenerHolder]: the observer its layout listener was added to, and that
 * listener.
 */
interface LayoutListenerOwner {
    /** The observer the listener was added to, or null before the popup showed. */
    var observer: ViewTreeObserver?

    /** The listener that keeps the popup placed on its anchor. */
    val listener: ViewTreeObserver.OnGlobalLayoutListener
}
