package R7;

import Y7.MetricEvent;
import com.google.protobuf.n_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for Firebase Performance's network request metric builder under its shrunk name:
 * the instrumented connection records a call's URL, method, times, status, content type and
 * sizes here, and {@code complete} finishes the metric once. The SDK would send it on; here the
 * finished metrics are kept in {@link #completed}, in the order they finished.
 */
public final class ConnectionMetrics {
    /** Every metric completed in this process, oldest first. */
    public static final List<MetricEvent> completed = Collections.synchronizedList(new ArrayList<>());

    public final n_2 metricBuilder = new n_2();
    private boolean isCompleted;

    private MetricEvent event() {
        metricBuilder.j();
        return (MetricEvent) metricBuilder.Y;
    }

    /**
     * Stores the URL as given; Firebase's own builder strips sensitive parts from it and truncates
     * long URLs before storing it.
     */
    public void setUrl(String url) {
        event().url = url;
    }

    /**
     * Kept as the plain string here, where Firebase's builder maps the method name to its HTTP
     * method enum.
     */
    public void setMethod(String method) {
        event().method = method;
    }

    public void setRequestStartTime(long micros) {
        event().requestStartTime = micros;
    }

    public void setResponseCode(int code) {
        event().responseCode = code;
    }

    public void setContentType(String contentType) {
        event().contentType = contentType;
    }

    public void setContentLength(long length) {
        event().responsePayloadBytes = length;
    }

    public void setRequestPayloadBytes(long bytes) {
        event().requestPayloadBytes = bytes;
    }

    public void setResponseTime(long micros) {
        event().timeToResponseCompleted = micros;
    }

    /** Whether the response's end has been recorded. */
    public boolean hasResponseTime() {
        return ((MetricEvent) metricBuilder.Y).timeToResponseCompleted != -1;
    }

    public void setNetworkClientError() {
        event().networkClientError = true;
    }

    /** Finishes the metric; a second call changes nothing. */
    public void complete() {
        if (isCompleted) {
            return;
        }
        isCompleted = true;
        completed.add(metricBuilder.build());
    }
}
