/*
 * Draws a countdown as minutes and seconds, exposes state flows through Jg.f_2 wrappers, and
 * queues a single network-bound LiveTrackingWorker. CountdownTimer and CountdownText derive the
 * same duration from value and factor, and the timer nests the text inside a styled Box. Both flow
 * helpers pass Jg.f_2 a lambda that reads the current state plus a flow that emits later
 * transformed values.
 */
package app.call.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.renbevan.apo.presentation.livetracking.worker.LiveTrackingWorker
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Fields a and b of style shape the Box's modifier, c sets its background, and d is passed on as
 * the text style.
 */
@Composable
internal fun CountdownTimer(
    factor: Float,
    value: Int?,
    style: dd.F_2
) {
    // A null value counts as 0, giving zero minutes and zero seconds.
    val intValue = value ?: 0
    val remainingTime = (intValue * factor).toInt()
    // The formatted time is computed but not shown here; CountdownText draws it
    val duration = if (factor > 0.0f) {
        remainingTime.toDuration(DurationUnit.MILLISECONDS)
    } else {
        intValue.toDuration(DurationUnit.MILLISECONDS)
    }
    ti.l.K(2, (duration.toLong(DurationUnit.SECONDS) % 60).toString())
    ti.l.K(2, (duration.toLong(DurationUnit.MINUTES) % 60).toString())
    Box(
        modifier = f6.t4_2.b(f6.t4_2.c(Modifier, style.a), style.b)
            .background(style.c, Q0.S_2.a),
        contentAlignment = J0.b_2.g0
    ) {
        CountdownText(
            factor = factor,
            value = value,
            style = style.d
        )
    }
}

@Composable
internal fun CountdownText(
    factor: Float,
    value: Int?,
    style: TextStyle
) {
    val intValue = value ?: 0
    // toInt truncates the Float product toward zero.
    val remainingTime = (intValue * factor).toInt()
    val duration = if (factor > 0.0f) {
        remainingTime.toDuration(DurationUnit.MILLISECONDS)
    } else {
        intValue.toDuration(DurationUnit.MILLISECONDS)
    }
    // Shown as "mm:ss"
    val seconds = ti.l.K(2, (duration.toLong(DurationUnit.SECONDS) % 60).toString())
    // Minutes are taken modulo 60, so hours are dropped: 3725000 ms is 62 minutes, shown as 2.
    val minutes = ti.l.K(2, (duration.toLong(DurationUnit.MINUTES) % 60).toString())
    Text(
        text = "$minutes:$seconds",
        style = style
    )
}

// Combines two state flows with the given transform function
fun <T1, T2, R> combineFlows(
    flow: StateFlow<T1>,
    flow2: StateFlow<T2>,
    transform: (T1, T2) -> R
): Jg.f_2 {
    // The lambda reads both flows' current values directly, so it needs no collection.
    return Jg.f_2(
        { transform(flow.value, flow2.value) },
        combine(flow, flow2) { first, second -> transform(first, second) },
        1
    )
}

fun Context.enqueueTrackingWorker(driverId: String) {
    val workRequest = OneTimeWorkRequestBuilder<LiveTrackingWorker>()
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        )
        .build()
    // REPLACE under this fixed name cancels any queued or running work of that name before
    // enqueueing this request, which runs only with a connected network.
    WorkManager.getInstance(this).enqueueUniqueWork(
        "SyncTrackingWorker",
        ExistingWorkPolicy.REPLACE,
        workRequest
    )
}

fun <T, R> StateFlow<T>.transformFlow(transform: (T) -> R): Jg.f_2 {
    return Jg.f_2(
        { transform(value) },
        map { transform(it) },
        1
    )
}
