package metrics

/**
 * Stands in for Firebase Performance's metric message under its renamed name: one trace, network
 * request or gauge sample. A [Builder] copies its [Builder.instance] before the first change, so
 * a message once built is not changed.
 */
class MetricMessage {
    var trace: TraceData? = null
        private set
    var networkRequest: NetworkRequestData? = null
        private set
    var gauge: GaugeData? = null
        private set

    private fun copy(): MetricMessage = MetricMessage().also {
        it.trace = trace
        it.networkRequest = networkRequest
        it.gauge = gauge
    }

    /** Builds one message. */
    class Builder {
        /** The message being built. */
        var instance: Any = MetricMessage()
            private set

        /** Gives the builder its own copy of the message before it is changed. */
        fun copyOnWrite() {
            // Copies on every call; protobuf-lite builders copy only once the held message is
            // built, then change that copy in place.
            instance = (instance as MetricMessage).copy()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun setTrace(message: MetricMessage, trace: TraceData) {
            message.trace = trace
        }

        @JvmStatic
        fun setNetworkRequest(message: MetricMessage, request: NetworkRequestData) {
            message.networkRequest = request
        }

        @JvmStatic
        fun setGauge(message: MetricMessage, gauge: GaugeData) {
            message.gauge = gauge
        }
    }
}
