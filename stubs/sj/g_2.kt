package sj

import java.time.ZoneId
import wj.k

/**
 * Stands in for a java.time type's from-factory under its shrunk name.
 */
object g_2 {
    /**
     * The time zone of [temporal] (ZoneId.from): its zone id, or failing that its offset; throws
     * DateTimeException when it has neither.
     */
    @JvmStatic
    fun o(temporal: k): ZoneId = ZoneId.from(temporal.accessor)
}
