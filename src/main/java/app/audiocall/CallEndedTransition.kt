/*
 * Collects a call's end-time flow and finishes the activity at every non-null value; null values
 * are ignored.
 */
package app.audiocall

import Ef.C_2
import com.renbevan.apo.presentation.audiocall.CallActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gets the end time of [call] as it changes: once the call has one, the call has ended and
 * [activity] finishes.
 */
class CallEndedTransition(
    val call: C_2,
    val completion: Continuation<*>?,
    val activity: CallActivity,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) activity.finish()
    }
}
