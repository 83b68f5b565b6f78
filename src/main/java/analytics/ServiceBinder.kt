package analytics

/** The bound analytics service as its callers reach it: the [service] that answers their calls. */
class ServiceBinder(@JvmField val service: MeasurementService)
