package temporal

import java.time.ZoneId
import java.time.temporal.TemporalQuery

/*
 * Stand-ins for a bundled date-time backport's temporal types under their shrunk names; they hand
 * on to java.time.
 */

typealias TemporalAccessor = java.time.temporal.TemporalAccessor

typealias ChronoField = java.time.temporal.ChronoField

/** The backport's standard queries. */
object TemporalQueries {
    /** The zone of a temporal, whether a region or a fixed offset. */
    @JvmField
    val ZONE_ID: TemporalQuery<ZoneId> = java.time.temporal.TemporalQueries.zoneId()
}

/** A query that reads one value from a temporal (TemporalQuery.queryFrom). */
interface FieldReader {
    fun readField(accessor: TemporalAccessor): Any?
}
