/*
 * Groups ready-made lambdas that turn call data into plain values, such as payloads, participant
 * lists, egress responses, timestamps and sorted maps. A few of them have side effects instead,
 * either setting flags on a config object or stopping a handler-driven task. Each one is a val
 * holding a function, so callers can pass it wherever a mapping function is expected.
 */
package app.call.member

import io.getstream.android.video.generated.models.EgressResponse
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.SortedMap
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import logging.LogLevel
import Ui.c
import Ui.d
import tasks.LoggingHolder
import tasks.StopRunnable
import video.events.EventPayload

object ValueMapper {
    /**
     * Yields 0 when the payload or its value is null.
     */
    val UNWRAP_VALUE: (EventPayload?) -> Any = { it?.value ?: 0 }
    val NEGATE: (Boolean) -> Boolean = { !it }
    val IS_CONNECTED_STATE: (MuteState) -> Boolean = { it is MuteState.Unmuted }
    val IS_RECONNECTING_STATE: (MuteState) -> Boolean = { it is MuteState.Unmuted }
    /**
     * If two participants share a key value, associateBy keeps the later participant's id.
     */
    val PARTICIPANTS_MAP: (List<VideoParticipant>) -> Map<SfuId, Any?> = { list ->
        list.associateBy({ it.key.value }, { it.id })
    }
    val HLS_URL: (EgressResponse?) -> String? = { it?.hls?.playlistUrl }
    /**
     * "mm" is minutes and "ss" seconds in this pattern, so the time shows hours, minutes and seconds.
     */
    val FORMAT_TIME: (Long?) -> String? = { millis -> millis?.let { SimpleDateFormat("HH:mm:ss", Locale.US).format(java.util.Date(it)) } }
    /**
     * Values under one second give null, and longer ones drop the leftover milliseconds, so 2_500
     * becomes 2 seconds.
     */
    val TO_DURATION: (Long?) -> Duration? = { 
        it?.takeIf { t -> t >= 1_000 }?.let { t ->
            (t / 1000).toDuration(DurationUnit.SECONDS)
        }
    }
    val SORTED_VALUES: (SortedMap<Int, *>) -> List<*> = { it.values.toList() }
    val SORTED_VALUES_COPY: (SortedMap<Int, *>) -> List<*> = { it.values.toList() }
    val IS_JOINED_EVENT: (CallEvent) -> Boolean = { it is JoinedEvent }
    val IGNORE_ERROR: (Throwable) -> Unit = { }
    val JSON_CONFIG: (Ui.g_2) -> Unit = { g ->
        g.d = true
        g.c = true
    }
    /**
     * Logs only when DEBUG is enabled for the context tag. It then clears every pending callback
     * and message on the handler before it posts a StopRunnable, so no queued work runs ahead of
     * the stop.
     */
    val STOP_LOGGING: (LoggingHolder) -> Unit = { holder ->
        val context = holder.context.value
        if (context.validator.isEnabled(LogLevel.DEBUG, context.tag)) {
            context.logger.log(LogLevel.DEBUG, context.tag, "[stop] no args", null)
        }
        holder.handler.apply { removeCallbacksAndMessages(null); post(StopRunnable(holder, 1)) }
    }
}
