/*
 * Turns a cursor over dropped-event counts into client metrics. Rows are first grouped into
 * per-source lists in a shared map. Each source then becomes one LogSourceMetrics entry, added to
 * the builder before the builder is built.
 */
package handlers

import android.database.Cursor
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import records.MetricsBuilder
import store.EventStoreImpl

/**
 * Reads the rows (log_source, reason, events_dropped_count) of the dropped-event table, groups
 * them by log source in [metricsMap], and returns the client metrics that [builder] makes of them;
 * [kind] picks the reader (3 is this one). [store] is the store being read.
 */
class DroppedEventsReader(
    private val store: EventStoreImpl,
    private val metricsMap: MutableMap<Any?, Any?>,
    private val builder: MetricsBuilder,
    private val kind: Int,
) : (Cursor) -> Any? {
    override fun invoke(cursor: Cursor): Any? {
        // Columns are read by position, so the query must select source, reason code and count in
        // that order.
        while (cursor.moveToNext()) {
            val logSource = cursor.getString(0)
            val code = cursor.getInt(1)
            // A reason code with no matching enum entry falls back to REASON_UNKNOWN and does not
            // fail.
            val reason = LogEventDropped.Reason.entries.firstOrNull { it.number == code }
                ?: LogEventDropped.Reason.REASON_UNKNOWN
            val dropped = LogEventDropped.newBuilder()
                .setReason(reason)
                .setEventsDroppedCount(cursor.getLong(2))
                .build()
            // Rows of one source append to the same list, so two rows for source A give one list
            // with two entries.
            @Suppress("UNCHECKED_CAST")
            (metricsMap.getOrPut(logSource) { ArrayList<LogEventDropped>() } as MutableList<LogEventDropped>).add(dropped)
        }
        // Every entry in the map is emitted, including any that were there before this call.
        for ((logSource, dropped) in metricsMap) {
            @Suppress("UNCHECKED_CAST")
            builder.sourceMetrics.add(
                LogSourceMetrics.newBuilder()
                    .setLogSource(logSource as String)
                    .setLogEventDroppedList(dropped as List<LogEventDropped>)
                    .build()
            )
        }
        return builder.build()
    }
}
