package ui.insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Stands in for Compose foundation's window insets holder under its renamed name: how many
 * composables read it ([accessCount]) and the [insetsListener] it installs on the view for the
 * first of them.
 */
class WindowInsetsHolder {
    var accessCount: Int = 0

    /** The insets last dispatched to the view. */
    var insets: WindowInsetsCompat? = null

    val insetsListener: InsetsListener = InsetsListener(this)
}

/** Keeps [holder]'s insets up to date: on dispatch, while animating, and on attach. */
class InsetsListener(private val holder: WindowInsetsHolder) :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
    OnApplyWindowInsetsListener,
    View.OnAttachStateChangeListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Each dispatch is stored at once and passed on unconsumed. Compose's listener holds it
        // back while an insets animation is being prepared, and consumes it when its holder
        // consumes insets.
        holder.insets = insets
        return insets
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        holder.insets = insets
        return insets
    }

    override fun onViewAttachedToWindow(view: View) {
        view.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
