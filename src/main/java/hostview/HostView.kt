package hostview

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect

/**
 * The view that hosts composed content inside the Android view tree. It queues callbacks to run
 * once its content is ready and answers focus searches from the focused content's bounds.
 */
abstract class HostView(context: Context) : ViewGroup(context) {
    /** Callbacks waiting for the content; each is queued once. */
    val pendingCallbacks: MutableList<Function0<*>?> = mutableListOf()

    /** Bounds of the focused composed element in this view's coordinates, or null without focus. */
    abstract fun focusedBounds(): Rect?
}
