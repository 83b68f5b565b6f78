package app.net.metrics;

import X7.RequestClock;

import R7.ConnectionMetrics;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * A metrics-collecting proxy for an {@link ResponseHandler}
 * This class is <em>NOT</em> thread-safe
 */
public final class InstrumentedResponseHandler implements ResponseHandler {
    /** Delegate response handler */
    public final ResponseHandler delegate;

    /** Request timer */
    public final RequestClock clock;

    /** Metrics for the request */
    public final ConnectionMetrics metrics;

    /**
     * Constructor
     *
     * @param delegate  the delegate response handler
     * @param clock     the timer
     * @param metrics   the connection metrics
     */
    public InstrumentedResponseHandler(
        final ResponseHandler  delegate,
        final RequestClock     clock,
        final ConnectionMetrics metrics)
    {
        this.delegate = delegate;
        this.clock = clock;
        this.metrics = metrics;
    }

    /**
     * {@inheritDoc}
     *
     * @param httpResponse  the HTTP response object
     * @return an object
     * @throws IOException      if an exception occurs
     */
    @Override
    public Object handleResponse(final HttpResponse httpResponse) throws IOException {
        ConnectionMetrics metrics = this.metrics;
        RequestClock      timer   = this.clock;
        // Response time is taken before the delegate runs, so handling time is not included.
        metrics.setResponseTime(timer.now());
        metrics.setResponseCode(httpResponse.getStatusLine().getStatusCode());
        Long contentLength = HttpResponseUtils.getContentLength(httpResponse);
        // Missing Content-Length or Content-Type leaves that metric unset rather than recording
        // null.
        if (null != contentLength) {
            metrics.setContentLength(contentLength);
        }
        String contentType = HttpResponseUtils.getContentType(httpResponse);
        if (null != contentType) {
            metrics.setContentType(contentType);
        }
        // Metrics are completed before delegating, so an exception from the delegate does not
        // change what was recorded.
        metrics.complete();
        return this.delegate.handleResponse(httpResponse);
    }
}
