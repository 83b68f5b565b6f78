package compose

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
}

/**
 * Stands in for Compose UI's owner of a layout tree (internal in the library): the compose view
 * that measures and places its nodes.
 */
interface LayoutOwner {
    /** Measures and places every node that needs it; [sendPointerUpdate] also replays the last pointer position. */
    fun measureAndLayout(sendPointerUpdate: Boolean)
}
