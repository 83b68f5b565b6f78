package wj

import java.time.temporal.TemporalQueries

/**
 * Stands in for java.time's TemporalQueries under its shrunk name: the standard queries, handed
 * on to java.time.
 */
object n_2 {
    /** The time-zone id the date-time carries, if any (TemporalQueries.zoneId). */
    @JvmField
    val a = o_2 { it.accessor.query(TemporalQueries.zoneId()) }

    /** The offset from UTC the date-time carries, if any (TemporalQueries.offset). */
    @JvmField
    val e = o_2 { it.accessor.query(TemporalQueries.offset()) }
}
