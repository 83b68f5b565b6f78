package io.getstream.android.video.generated.models

import java.time.OffsetDateTime

/**
 * Stands in for Stream Video's `CallRecording` (io.getstream.android.video.generated.models),
 * which no registry serves: one recording of a call, the file [filename] at [url], recorded from
 * [startTime] to [endTime].
 */
data class CallRecording(
    val endTime: OffsetDateTime,
    val filename: String,
    val startTime: OffsetDateTime,
    val url: String,
)

/**
 * Stands in for Stream Video's `ListRecordingsResponse`: the [recordings] of a call, and how long
 * the service took to answer ([duration]).
 */
data class ListRecordingsResponse(
    val duration: String,
    val recordings: List<CallRecording>,
)
