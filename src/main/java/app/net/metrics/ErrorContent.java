/*
 * Wraps a response InputStream so that a ConnectionMetrics learns how many bytes were read. The
 * metric is completed when the stream ends or closes, with the RequestClock giving the end time.
 */
package app.net.metrics;

import R7.ConnectionMetrics;
import X7.RequestClock;
import java.io.IOException;
import java.io.InputStream;

/**
 * The response body of an instrumented connection: it counts the bytes read, and when the body
 * ends (or is closed) it records the end time and the size and completes the metric. A read that
 * fails completes the metric as a failure.
 */
public final class ErrorContent extends InputStream {
    public final InputStream delegate;
    public final ConnectionMetrics metrics;
    public final RequestClock timer;
    /**
     * Running total of bytes returned by both read forms; finish records it as the content length.
     */
    public long bytesRead;

    public ErrorContent(InputStream delegate, ConnectionMetrics metrics, RequestClock timer) {
        this.delegate = delegate;
        this.metrics = metrics;
        this.timer = timer;
    }

    @Override
    public int read() throws IOException {
        try {
            int value = delegate.read();
            if (value == -1) {
                // End of stream completes the metric; a later close calls finish again, and that
                // call keeps the first response time.
                finish();
            } else {
                bytesRead++;
            }
            return value;
        } catch (IOException e) {
            T2.ComposeRecompose.recordFailure(timer, metrics, metrics);
            // The IOException is rethrown after it is recorded, so the caller still sees it.
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            int count = delegate.read(buffer, offset, length);
            if (count == -1) {
                finish();
            } else {
                // A read of 3 bytes, then 5, then -1 leaves bytesRead at 8, which is the length
                // finish records.
                bytesRead += count;
            }
            return count;
        } catch (IOException e) {
            T2.ComposeRecompose.recordFailure(timer, metrics, metrics);
            throw e;
        }
    }

    @Override
    public int available() throws IOException {
        return delegate.available();
    }

    @Override
    public void close() throws IOException {
        try {
            delegate.close();
        } finally {
            // In a finally block, so the metric is finished even when closing the underlying
            // stream throws.
            finish();
        }
    }

    private void finish() {
        if (!metrics.hasResponseTime()) {
            metrics.setResponseTime(timer.now());
        }
        metrics.setContentLength(bytesRead);
        metrics.complete();
    }
}
