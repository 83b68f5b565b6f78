/*
 * Holds the metrics report that the transport uploads, with defaultIndex as a shared empty record.
 */
package metrics

/**
 * The client metrics that the transport uploads: the time window, the dropped-event counts per log
 * source, the global metrics and the app's namespace.
 */
class ClientMetricsRecord(
    val window: Any?,
    val sourceMetrics: List<Any?>,
    val globalMetrics: Any?,
    val appNamespace: String,
) {
    companion object {
        /** The empty metrics record. */
        @JvmField
        val defaultIndex = ClientMetricsRecord(null, emptyList(), null, "")
    }
}
