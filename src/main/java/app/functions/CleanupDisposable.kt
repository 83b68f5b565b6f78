/*
 * Undoes one registration made when a Compose effect started. The instance holds a type code and
 * two untyped values, and dispose casts them to the types that code implies, then removes the
 * listener, observer, animation or callback. first is usually the owner and handler the thing
 * registered on it. Whoever builds the instance must pair each code with matching values, because
 * every branch casts without checking and a mismatch throws ClassCastException only when dispose
 * runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.app.OnPictureInPictureModeChangedProvider
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import app.call.member.CallState
import app.call.member.ListEntry
import app.home.LifecycleDispatcher
import app.home.PermissionLifecycleObserver
import app.ui2.CallbackDispatcher
import callbacks.CallbackHolder
import com.renbevan.apo.presentation.main.MainActivity
import tracking.VisibilityTracker
import visibility.Visibility
import windowutil.WindowModes

class CleanupDisposable(
    private val first: Any?,
    private val type: Int,
    private val handler: Any?
) : DisposableEffectResult {

    override fun dispose() {
        // Codes 0 through 22 have their own branches, and any other value, negative ones included,
        // falls to the else branch.
        when (type) {
            0 -> {
                // Code 0: the observer must be the same instance that was passed to observe, or
                // the removal leaves it attached.
                val remove = first as LiveData<Any?>
                val listener = handler as Observer<Any?>
                remove.removeObserver(listener)
            }

            1 -> {
                val disposable = first as NavBackStackEntry
                val manager = handler as LifecycleObserver
                disposable.lifecycle.removeObserver(manager)
            }

            2 -> {
                val anchors = (first as State<List<NavBackStackEntry>>).value
                val handler0 = handler as Navigator<*>
                // Code 2: each entry in the list as it stands at dispose time is marked complete.
                // Three entries mean three calls on the navigator state, and an empty list makes
                // none.
                anchors.forEach { anchor ->
                    handler0.state.markTransitionComplete(anchor)
                }
            }

            // Code 3: a null activity skips the work; otherwise the window mode is switched off
            // with false for that activity's window and the given view.
            3 -> {
                (first as Activity?)?.let { activity ->
                    WindowModes.update(
                        false,
                        activity.window,
                        handler as View
                    )
                }
            }

            // Codes 4, 5, 11 and 14 all remove an observer from the owner's lifecycle, and 5, 11
            // and 14 use the same types in a different cast order.
            4 -> {
                val dispatcher = handler as LifecycleDispatcher
                val lifecycle = first as LifecycleOwner
                lifecycle.lifecycle.removeObserver(dispatcher)
            }

            5 -> {
                val permissionObserver = handler as PermissionLifecycleObserver
                val lifecyclePermission = first as LifecycleOwner
                lifecyclePermission.lifecycle.removeObserver(permissionObserver)
            }

            6 -> {
                // Code 6: only this one animation state is dropped, and the infinite transition
                // itself stays in place.
                val listenerRegistry = first as InfiniteTransition

                listenerRegistry.removeAnimation(handler as InfiniteTransition.TransitionAnimationState<*, *>)
            }

            7 -> {
                val module = first as Transition<*>
                val subModule = handler as Transition<*>
                module.removeTransition(subModule)
            }

            8 -> {
                val binding = first as Transition<*>;
                val callback = handler as Transition<*>.DeferredAnimation<*, *>;
                val filterRegistration = callback.data
                // Code 8: when the deferred animation has no data there is no animation to remove,
                // so nothing happens.
                if (filterRegistration != null) {
                    @Suppress("UNCHECKED_CAST")
                    (binding as Transition<Any?>).removeAnimation(filterRegistration.animation as Transition<Any?>.TransitionAnimationState<*, *>)
                }
            }

            // Code 9 differs from 8 in that handler is already the animation state, so it is
            // removed unconditionally.
            9 -> {
                val binding = first as Transition<*>;
                val filterRegistration = handler as Transition<*>.TransitionAnimationState<*, *>;
                @Suppress("UNCHECKED_CAST")
                (binding as Transition<Any?>).removeAnimation(filterRegistration as Transition<Any?>.TransitionAnimationState<*, *>)
            }

            10 -> {
                val decorView = first as WindowInsetsHolder;
                val attachedView = handler as View;
                // Shared counter: listeners are removed only when the last user disposes, so every
                // dispose must match one earlier increment.
                // The holder's own decrementAccessors removes the insets listeners when the count
                // reaches zero.
                decorView.decrementAccessors(attachedView)
            }

            11 -> {
                val observer = first as LifecycleOwner;
                val permissionObserver = handler as PermissionLifecycleObserver;
                observer.lifecycle.removeObserver(permissionObserver)
            }

            12 -> {
                val activity = first as MainActivity;
                val dispatcher = handler as CallbackDispatcher;
                @Suppress("UNCHECKED_CAST")
                activity.removeOnNewIntentListener(dispatcher as Consumer<Intent>)
            }

            13 -> {
                // Codes 13 and 15 accept a null first value and skip the removal, while code 21
                // does the same work as 15 without that null check.
                val activity = first as Application?;
                val filter = handler as Application.ActivityLifecycleCallbacks;
                activity?.unregisterActivityLifecycleCallbacks(filter)
            }

            14 -> {
                val permissionObserver = handler as PermissionLifecycleObserver;
                val observer = first as LifecycleOwner;
                observer.lifecycle.removeObserver(permissionObserver)
            }

            15 -> {
                val activity = first as OnPictureInPictureModeChangedProvider?;
                if (activity != null) {
                    val permissionObserver = handler as Consumer<PictureInPictureModeChangedInfo>;
                    activity.removeOnPictureInPictureModeChangedListener(permissionObserver)
                }
            }

            16 -> {
                // Code 16 adds rather than removes, recording the disposed item's key in the
                // holder's previouslyComposedKeys.
                val eventObserver = first as LazySaveableStateHolder;
                eventObserver.previouslyComposedKeys.add(handler as Any)
            }

            17 -> {
                val mutableState = first as MutableState<PressInteraction.Press?>
                val listener = handler as MutableInteractionSource?
                val currentSession = mutableState.value
                // Code 17: a press still stored when the effect leaves is cancelled. A Cancel for
                // that Press goes to the interaction source if there is one, and the state is
                // cleared either way.
                if (currentSession != null) {
                    listener?.tryEmit(PressInteraction.Cancel(currentSession))
                    mutableState.value = null

                }
            }

            18 -> {
                val box = first as CallbackHolder
                // Code 18: the handler must be the same function object that was added, since
                // removal matches by equality.
                box.callbacks.remove(handler as Function1<*, *>)
            }

            19 -> {
                // Codes 19 and 20 are identical, and both unregister from the application context.
                val context = first as Context
                context.applicationContext.unregisterComponentCallbacks(handler as ComponentCallbacks)
            }

            20 -> {
                val context = first as Context
                context.applicationContext.unregisterComponentCallbacks(handler as ComponentCallbacks)
            }

            21 -> {
                val window = first as OnPictureInPictureModeChangedProvider;
                val listener = handler as Consumer<PictureInPictureModeChangedInfo>;
                window.removeOnPictureInPictureModeChangedListener(listener)
            }

            22 -> {
                val context = first as Context;
                val receiver = handler as BroadcastReceiver;
                // Code 22: Android throws IllegalArgumentException if this receiver is not
                // registered on that context.
                context.unregisterReceiver(receiver)
            }

            else -> {
                // Any other code marks the entry, keyed by its id, as invisible in the tracker
                // with the given call state.
                val features = first as ListEntry;
                val state = handler as CallState;
                VisibilityTracker.update(features.id, state, Visibility.INVISIBLE)
            }
        }
    }


}
