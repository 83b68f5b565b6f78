package wj

import java.time.temporal.TemporalAccessor

/**
 * Stands in for a date-time object (java.time's TemporalAccessor) under its shrunk name: g runs
 * a query [o_2] against the wrapped [accessor].
 */
class k(val accessor: TemporalAccessor) {
    fun g(query: o_2): Any? = query.h(this)
}
