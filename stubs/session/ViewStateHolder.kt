package session

/**
 * Stands in for a bundled view that a dispatch runnable opens once its pending request runs:
 * right away when [shouldOpenNow] says so, otherwise on the next pass of its [controller].
 */
interface ViewStateHolder {
    /** The controller that tracks the view's state and opens it. */
    val controller: ViewStateController

    /** Whether the view is to open right away rather than on the next pass. */
    fun shouldOpenNow(): Boolean
}

/**
 * Stands in for the bundled controller of such a view: its current [state] (7 while it waits to
 * open) and the two ways of opening it.
 */
interface ViewStateController {
    /** The view's current state. */
    val state: Int

    /** Opens the view right away; [flag] is passed on as the caller gives it. */
    fun openNow(flag: Boolean)

    /** Opens the view on the next pass; [flag] is passed on as the caller gives it. */
    fun openLater(flag: Boolean)
}
