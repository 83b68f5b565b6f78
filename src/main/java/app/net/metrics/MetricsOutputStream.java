/*
 * Wraps a request OutputStream to count the bytes that pass through it, and hands the total to a
 * ConnectionMetrics when the stream is closed.
 */
package app.net.metrics;

import R7.ConnectionMetrics;
import X7.RequestClock;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The request body of an instrumented connection: it counts the bytes written and records them
 * as the request's size when the body is closed. A write that fails completes the metric as a
 * failure.
 */
public final class MetricsOutputStream extends OutputStream {
    public final OutputStream delegate;
    public final ConnectionMetrics metrics;
    public final RequestClock timer;
    /**
     * Bytes the delegate has accepted so far; it grows only after a write returns.
     */
    public long bytesWritten;

    public MetricsOutputStream(OutputStream delegate, ConnectionMetrics metrics, RequestClock timer) {
        this.delegate = delegate;
        this.metrics = metrics;
        this.timer = timer;
    }

    @Override
    public void write(int value) throws IOException {
        try {
            delegate.write(value);
            bytesWritten++;
        } catch (IOException e) {
            T2.ComposeRecompose.recordFailure(timer, metrics, metrics);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        try {
            delegate.write(buffer, offset, length);
            // Counts length, not the buffer size: write(buffer, 2, 4) on a 10-byte buffer adds 4.
            bytesWritten += length;
        } catch (IOException e) {
            T2.ComposeRecompose.recordFailure(timer, metrics, metrics);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public void close() throws IOException {
        // The size is set before the delegate closes, so it is recorded even if that close throws;
        // close does not complete the metric.
        metrics.setRequestPayloadBytes(bytesWritten);
        delegate.close();
    }
}
