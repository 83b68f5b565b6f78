/*
 * Accumulates metrics parts in mutable public fields. Each build call returns a record whose
 * source list is a fresh toList copy, so later additions to the builder don't reach a built
 * record.
 */
package records

import metrics.ClientMetricsRecord

/**
 * Collects the parts of a [ClientMetricsRecord].
 */
class MetricsBuilder {
    var window: Any? = null
    var sourceMetrics: MutableList<Any?> = ArrayList()
    var globalMetrics: Any? = null
    var appNamespace: String = ""

    /** The record of the parts collected so far. */
    fun build(): ClientMetricsRecord = ClientMetricsRecord(window, sourceMetrics.toList(), globalMetrics, appNamespace)
}
