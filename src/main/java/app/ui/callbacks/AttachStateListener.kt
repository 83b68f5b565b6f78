/*
 * Reacts to a view being attached to or detached from its window, picking the work by the integer
 * kind and casting target to the type that branch expects. On attach, kinds 0 and 2 register
 * accessibility listeners and kind 1 adds a draw listener; every other kind does nothing. On
 * detach, kinds 0 and 2 remove those listeners, kind 3 may dispose a Compose host, kind 4 cancels
 * a job, and every kind from 5 up removes a global layout listener. Kinds 1, 4 and 5 and up
 * unregister this listener from the view, so they act once; kinds 0, 2 and 3 stay registered
 * across repeated attach and detach cycles.
 */
package app.ui.callbacks

import accessibility.TouchExplorationListener
import android.view.View
import compose.AccessibilityDelegate
import androidx.compose.ui.platform.AbstractComposeView as ViewHolderSupport
import android.view.ViewTreeObserver.OnDrawListener as DrawListener
import androidx.customview.poolingcontainer.R
import kotlinx.coroutines.Job as ViewCallback
import menus.LayoutListenerHolder
import menus.LayoutListenerOwner
import sequences.TreeSequence
import views.ViewFilter

/**
 * The same kind value selects the branch in both callbacks, and target must match the type that
 * branch casts to, or the callback throws a ClassCastException.
 */
class AttachStateListener(val kind: Int, val target: Any) : View.OnAttachStateChangeListener {

    private fun attachHookOne(v: View) = Unit
    private fun attachHookTwo(v: View) = Unit
    private fun attachHookThree(v: View) = Unit
    private fun attachHookFour(v: View) = Unit

    override fun onViewAttachedToWindow(v: View) {

        when (kind) {
            0 -> {
                val state = target as KeystoreState
                val callbackAdapter = state.touchCallbackAdapter
                if (callbackAdapter != null) {
                    val accessibilityManager = state.accessibilityManager
                    if (accessibilityManager != null) {
                        // Registration needs three things: a non-null adapter, a non-null manager,
                        // and the state reporting that it is attached. If any is missing, nothing
                        // is added.
                        if (state.isAttachedToWindow()) {
                            accessibilityManager.addTouchExplorationStateChangeListener(TouchExplorationListener(callbackAdapter))
                        }
                    }
                }
            }
            1 -> {
                val listener = target as DrawListener
                // The draw listener can only go on the tree observer once the view is in a window.
                // Removing this listener right after means the listener is added a single time,
                // even if the view is attached again later.
                v.viewTreeObserver.addOnDrawListener(listener)
                v.removeOnAttachStateChangeListener(this)
            }
            2 -> {
                val delegate = target as AccessibilityDelegate
                val accessibilityManager = delegate.accessibilityManager
                // Both listeners come from the delegate's own fields, so the detach branch below
                // removes the same instances.
                accessibilityManager.addAccessibilityStateChangeListener(delegate.accessibilityListener)
                accessibilityManager.addTouchExplorationStateChangeListener(delegate.touchExplorationListener)
            }
            else -> Unit
        }
    }

    override fun onViewDetachedFromWindow(v: View) {

        when (kind) {
            0 -> {
                val state = target as KeystoreState
                val callbackAdapter = state.touchCallbackAdapter
                if (callbackAdapter != null) {
                    val accessibilityManager = state.accessibilityManager
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(TouchExplorationListener(callbackAdapter))
                    }
                }
            }
            1 -> {
                // Detaching before the first attach also unregisters this listener, so the draw
                // listener is never added.
                v.removeOnAttachStateChangeListener(this)
            }
            2 -> {
                val delegate = target as AccessibilityDelegate
                // Pending semantics checks that were posted to the handler are dropped before the
                // listeners are removed, so none of them runs after detach.
                delegate.handler.removeCallbacks(delegate.semanticsChangeChecker)
                val accessibilityManager = delegate.accessibilityManager
                accessibilityManager.removeAccessibilityStateChangeListener(delegate.accessibilityListener)
                accessibilityManager.removeTouchExplorationStateChangeListener(delegate.touchExplorationListener)
            }
            3 -> {
                val hostView = target as ViewHolderSupport
                // Skip disposal while any ancestor is tagged as a pooling container.
                var inPoolingContainer = false
                // The walk stops at the first ancestor whose pooling tag is the Boolean true. For
                // example, a parent tagged false and a grandparent tagged true keeps the
                // composition alive. Tags that are absent or not Boolean become null and are
                // skipped.
                for (parent in TreeSequence.ancestorsOf(hostView.parent, ViewFilter.defaultFilter)) {
                    if (parent !is View) continue
                    val tagValue = parent.getTag(R.id.is_pooling_container_tag)
                    val flag = if (tagValue is Boolean) tagValue else null
                    if (flag != null && flag) {
                        inPoolingContainer = true
                        break
                    }
                }
                if (!inPoolingContainer) {
                    hostView.disposeComposition()
                }
            }
            4 -> {
                // This listener is unregistered before the job is cancelled with no cause, so the
                // cancel runs on the first detach only.
                v.removeOnAttachStateChangeListener(this)
                (target as ViewCallback).cancel(null)
            }
            5 -> {
                val observerHolder = target as LayoutListenerHolder
                val observer = observerHolder.observer
                if (observer != null) {
                    // A ViewTreeObserver that is no longer alive throws when it is used. The
                    // view's current observer replaces it first, and that also makes the non-null
                    // assertion below hold.
                    if (!observer.isAlive) {
                        observerHolder.observer = v.viewTreeObserver
                    }
                    observerHolder.observer!!.removeGlobalOnLayoutListener(observerHolder.listener)
                }
                v.removeOnAttachStateChangeListener(this)
            }
            else -> {
                // Any kind above 5 or below 0 reaches this branch and needs a LayoutListenerOwner.
                // It follows the same steps as kind 5.
                val owner = target as LayoutListenerOwner
                val observer = owner.observer
                if (observer != null) {
                    if (!observer.isAlive) {
                        owner.observer = v.viewTreeObserver
                    }
                    owner.observer!!.removeGlobalOnLayoutListener(owner.listener)
                }
                v.removeOnAttachStateChangeListener(this)
            }
        }
    }
}
