package app.ui.touch

import androidx.compose.foundation.gestures.awaitFirstDown

// Waits for a down event that comes at least 40 ms after [start].
suspend fun c1.A_2.retryWithDelay(start: c1.q_2): c1.q_2 {
    // Example: start.b of 100 gives a cutoff of 140.
    val minUptime = (40L + start.uptimeMillis)
    while (true) {
        val change = awaitFirstDown(true, c1.i_2.Main)
        // Earlier events are dropped and never returned.
        if (change.uptimeMillis < minUptime) continue
        return change
    }
}
