/*
 * Delays a release action until a view is detached from its window, or runs it at once when there
 * is no view.
 */
package app.call.ui2

import android.view.View

/**
 * Runs a view's release work at the time the view goes away, rather than where it was set up.
 */
object ViewCleanup {
    /**
     * Runs [action] once [owner] is detached from its window. With no owner there is no window to
     * wait for, so [action] runs at once.
     */
    @JvmStatic
    fun release(action: () -> Unit, owner: View?) {
        if (owner == null) {
            action()
            return
        }
        // The listener only reacts to a later detach, so a view that is already detached runs
        // action only after it is attached and detached again.
        owner.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit

            override fun onViewDetachedFromWindow(v: View) {
                // Removing itself first means action runs once per release call, even if the view
                // is attached and detached again.
                v.removeOnAttachStateChangeListener(this)
                action()
            }
        })
    }
}
