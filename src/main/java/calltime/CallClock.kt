package calltime

import com.renbevan.apo.presentation.audiocall.CallActivity
import kotlin.time.Duration.Companion.milliseconds

/** The clock that a call's timer ([app.call.member.CallState.timer]) keeps its start time on. */
object CallClock {
    /**
     * Now on that clock, as a raw duration since the epoch (nanoseconds), for the call screen of
     * [activity]; the screen subtracts the call's start from it to show how long the call lasts.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun current(activity: CallActivity): Long = System.currentTimeMillis().milliseconds.inWholeNanoseconds
}
