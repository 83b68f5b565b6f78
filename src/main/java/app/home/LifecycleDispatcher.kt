/*
 * Routes lifecycle events to one of six reactions chosen by caseIndex, with receiver and value
 * holding objects that each case casts on every event. The cases probe WebView creation on resume,
 * link the back dispatchers on create, hand over on destroy, act on permission states at a chosen
 * event, and mirror host events onto a MapView while remembering the last event forwarded.
 */
package app.home

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.MapView

class LifecycleDispatcher : LifecycleEventObserver {
    private val caseIndex: Int
    private val receiver: Any?
    private val value: Any?

    constructor(receiver: Any?, caseIndex: Int, value: Any?) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.value = value
    }

    /**
     * Fixes the MapView case: value is the state holding the last forwarded event, and receiver is
     * the map.
     */
    constructor(state: MutableState<Event?>, lifecycleObserver: MapView) {
        this.caseIndex = 5
        this.value = state
        this.receiver = lifecycleObserver
    }

    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        when (caseIndex) {
            0 -> {
                val context = receiver as Context
                val webViewState = value as MutableState<Boolean>
                if (event == Event.ON_RESUME) {
                    // Probe whether a WebView can be created on this device
                    try {
                        WebView(context)
                        // Runs on every resume, so the flag reflects the latest attempt rather
                        // than the first.
                        webViewState.value = true
                    } catch (e: Exception) {
                        webViewState.value = false
                    }
                }
            }
            1 -> {
                val dispatcher = receiver as androidx.activity.OnBackPressedDispatcher
                val activity = value as ComponentActivity
                // Only ON_CREATE hands the activity's OnBackInvokedDispatcher to the back-pressed
                // dispatcher; later events do nothing here.
                if (event == Event.ON_CREATE) {
                    val invoker: OnBackInvokedDispatcher = activity.onBackInvokedDispatcher
                    dispatcher.setOnBackInvokedDispatcher(invoker)
                }
            }
            2 -> {
                val helper = receiver as g2.l
                if (event == Event.ON_DESTROY) {
                    helper.b(value as g2.m_2)
                }
            }
            3 -> {
                val list = value as List<q5.f_2>
                // Here receiver is the event to react to, compared by equality. States whose b()
                // already returns q5.h_2.a are left alone, and the rest get d().
                if (event == receiver) {
                    for (permissionState in list) {
                        if (permissionState.b() != q5.h_2.a) {
                            permissionState.d()
                        }
                    }
                }
            }
            4 -> {
                val permissionState = value as q5.f_2
                if (event == receiver && permissionState.b() != q5.h_2.a) {
                    permissionState.d()
                }
            }
            else -> {
                val previousState = value as MutableState<Event?>
                val mapView = receiver as MapView
                event.targetState
                // Forwards the lifecycle event to the map view by event ordinal
                when (event.ordinal) {
                    // Ordinals follow Lifecycle.Event order, from 0 for ON_CREATE to 5 for
                    // ON_DESTROY. ON_CREATE builds the map with an empty bundle unless the last
                    // forwarded event was ON_STOP, so a map that was already created is not
                    // created twice.
                    0 -> {
                        if (previousState.value != Event.ON_STOP) {
                            val bundle = Bundle()
                            mapView.onCreate(bundle)
                        }
                    }
                    1 -> {
                        mapView.onStart()
                    }
                    2 -> {
                        mapView.onResume()
                    }
                    3 -> {
                        mapView.onPause()
                    }
                    4 -> {
                        mapView.onStop()
                    }
                    // ON_DESTROY is passed over, and ON_ANY, ordinal 6, reaches the throw.
                    5 -> {
                    }
                    else -> throw IllegalStateException()
                }
                // Stored after forwarding so that the next ON_CREATE can see whether a stop came
                // last.
                previousState.value = event
            }
        }
    }
}
