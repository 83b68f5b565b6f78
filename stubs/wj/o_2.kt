package wj

/**
 * Stands in for a date-time query (java.time's TemporalQuery) under its shrunk name: h asks a
 * date-time object [k] for one piece of information, or null when it has none.
 */
fun interface o_2 {
    fun h(temporal: k): Any?
}
