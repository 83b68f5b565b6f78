package Y7;

/**
 * Stands in for Firebase Performance's network request metric under its shrunk name: what one
 * HTTP call took, as the instrumented connection records it. Times are in microseconds, the
 * start on the wall clock and the others from the start.
 */
public final class MetricEvent {
    public String url;
    public String method;
    public long requestStartTime = -1;
    public long timeToResponseInitiated = -1;
    public long timeToResponseCompleted = -1;
    public int responseCode = -1;
    public String contentType;
    public long responsePayloadBytes = -1;
    public long requestPayloadBytes = -1;
    public boolean networkClientError;

    public static void setTimeToResponseInitiated(MetricEvent event, long micros) {
        event.timeToResponseInitiated = micros;
    }

    /** A copy with the same values, so a built event is not changed by a later edit. */
    public MetricEvent copy() {
        MetricEvent copy = new MetricEvent();
        copy.url = url;
        copy.method = method;
        copy.requestStartTime = requestStartTime;
        copy.timeToResponseInitiated = timeToResponseInitiated;
        copy.timeToResponseCompleted = timeToResponseCompleted;
        copy.responseCode = responseCode;
        copy.contentType = contentType;
        copy.responsePayloadBytes = responsePayloadBytes;
        copy.requestPayloadBytes = requestPayloadBytes;
        copy.networkClientError = networkClientError;
        return copy;
    }
}
