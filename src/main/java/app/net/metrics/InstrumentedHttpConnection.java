package app.net.metrics;

import X7.RequestClock;

import Y7.MetricEvent;

import R7.ConnectionMetrics;

import Q7.ConfigSource;

import T2.ComposeRecompose;

import com.google.protobuf.n_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * A metrics-collecting proxy for an {@link HttpURLConnection}
 * This class is <em>NOT</em> thread-safe
 */
public final class InstrumentedHttpConnection {
    /** Delegate connection */
    public final HttpURLConnection connect;
    /** Collect metrics for this connection */
    public final ConnectionMetrics metrics;

    /**
     * Clock shared by every method here; connectStartTime is read from its startTime right after
     * markStart().
     */
    public final RequestClock timer;

    /** Time the connection was initiated */
    public long connectStartTime = -1;

    /** Time the response was initiated */
    public long responseStartTime = -1;

    /**
     * Only used to warn when getErrorStream cannot read the response code.
     */
    public static final ConfigSource logger = ConfigSource.getInstance();

    /**
     * Constructor
     *
     * @param connection    the delegate connection
     * @param timer         the timer
     * @param metricsImpl   the metrics implementation
     */
    public InstrumentedHttpConnection(final HttpURLConnection connection,
                                      final RequestClock     timer,
                                      final ConnectionMetrics metricsImpl) {
        connect = connection;
        metrics = metricsImpl;
        this.timer = timer;
        // The URL is recorded at construction, so the connection must be non-null and have a URL.
        this.metrics.setUrl(connect.getURL().toString());
    }

    /**
     * Instrumented version of {@link HttpURLConnection#connect()}
     *
     * @throws IOException if the connection cannot be established
     */
    public void connect() throws IOException {
        // set the start time
        if (connectStartTime == -1) {
            // A value of -1 means no start recorded yet. The guard keeps the first start time
            // across repeated calls, and recordRequestMethod uses the same guard.
            timer.markStart();
            connectStartTime = timer.startTime;
            metrics.setRequestStartTime(connectStartTime);
        }
        try {
            connect.connect();
        } catch (IOException e) {
            // record connection failure in metrics.
            ComposeRecompose.recordFailure(timer, metrics, metrics);
            // The failure is recorded first, then the same exception is rethrown to the caller
            // unchanged.
            throw e;
        }
    }

    /**
     * Instrumented version of {@link HttpURLConnection#getContent()}
     *
     * @return  the content object received from the connection
     * @throws IOException  if an IO error occurs
     */
    public Object getContent() throws IOException {
        RequestClock timer = this.timer;

        // Runs before getResponseCode so the start time and method are set even if connect() was
        // never called.
        recordRequestMethod();

        // get the response code
        int responseCode = connect.getResponseCode();
        // The response code is recorded before fetching content, so a later failure still carries
        // it.
        metrics.setResponseCode(responseCode);

        Object content;
        try {
            content = connect.getContent();
        } catch (IOException e) {
            // record failure in metrics
            ComposeRecompose.recordFailure(timer, metrics, metrics);
            throw e;
        }

        // if content is an input stream, wrap it as an ErrorContent object
        if (content instanceof InputStream) {
            metrics.setContentType(connect.getContentType());

            // A stream is not completed here; metrics and timer go to the wrapper instead.
            content = new ErrorContent((InputStream)content, metrics, timer);
        } else {
            // if we do not get an input stream back,
            // record the response time for the request and complete the metrics collection
            metrics.setContentType(connect.getContentType());
            metrics.setContentLength(connect.getContentLength());
            // Non-stream content needs no further reading, so the response time and completion are
            // recorded here.
            metrics.setResponseTime(timer.now());
            metrics.complete();
        }

        return content;
    }

    /**
     * Instrumented version of {@link HttpURLConnection#getContent(Class[])}
     *
     * @param classes   an array of types requested
     * @return the content object represented by the first successful type
     * @throws IOException  if an IO error occurs
     */
    public Object getContentWithTypes(Class[] classes) throws IOException {
        RequestClock timer = this.timer;

        recordRequestMethod();

        // get the response code
        int responseCode = connect.getResponseCode();
        metrics.setResponseCode(responseCode);

        Object content;
        try {
            // Same flow as getContent(), but the delegate picks the first of the requested types
            // it can supply.
            content = connect.getContent(classes);
        } catch (IOException e) {
            // update metrics and throw exception to the client
            ComposeRecompose.recordFailure(timer, metrics, metrics);
            throw e;
        }

        // if content is an input stream, wrap it as an ErrorContent object
        // if we do not get an input stream back,
        // record the response time for the request and complete the metrics collection
        if (content instanceof InputStream) {
            metrics.setContentType(connect.getContentType());

            content = new ErrorContent((InputStream)content, metrics, timer);
        } else {
            metrics.setContentType(connect.getContentType());
            metrics.setContentLength(connect.getContentLength());
            metrics.setResponseTime(timer.now());
            metrics.complete();
        }

        return content;
    }

    /**
     * Instrumented version of {@link HttpURLConnection#getErrorStream()}
     *
     * @return the error input stream
     */
    public InputStream getErrorStream() {
        InputStream errorStream;
        HttpURLConnection connection = connect;
        ConnectionMetrics metrics = this.metrics;

        recordRequestMethod();

        // record the response code, logging a failure to obtain it
        try {
            // A failure here is only logged, because this method declares no IOException; the
            // error stream is still returned.
            metrics.setResponseCode(connection.getResponseCode());
        } catch (IOException e) {
            logger.warn("IOException thrown trying to obtain the response code");
        }

        // get the error stream and return an instrumented version
        errorStream = connection.getErrorStream();
        // HttpURLConnection returns null when there is no error body, and null is passed through
        // unwrapped.
        if (null != errorStream) {
            errorStream = new ErrorContent(errorStream, metrics, timer);
        }

        return errorStream;
    }

    /**
     * Instrumented version of {@link HttpURLConnection#getInputStream()}
     *
     * @return the response input stream wrapped in an ErrorContent
     * @throws IOException  if an IO error occurs
     */
    public InputStream getInputStream() throws IOException {
        RequestClock timer = this.timer;

        recordRequestMethod();

        // record response code
        int responseCode = connect.getResponseCode();
        metrics.setResponseCode(responseCode);
        // Code and type are recorded before getInputStream, which can throw for error statuses.
        metrics.setContentType(connect.getContentType());

        InputStream    inputStream;
        try {
            inputStream = connect.getInputStream();
            if (null != inputStream) {
                // wrap input stream in a content wrapper
                inputStream = new ErrorContent(inputStream, metrics, timer);
            }
        } catch (IOException e) {
            ComposeRecompose.recordFailure(timer, metrics, metrics);
            throw e;
        }

        return inputStream;
    }

    /**
     * Instrumented version of {@link HttpURLConnection#getOutputStream()}
     *
     * @return the output stream
     * @throws IOException  if an IO error occurs
     */
    public OutputStream getOutputStream() throws IOException {
        RequestClock timer = this.timer;
        ConnectionMetrics metrics = this.metrics;

        // wrap the HttpURLConnection output stream
        OutputStream stream;
        try {
            // Unlike the read methods, this does not call recordRequestMethod, so no start time or
            // method is set here.
            stream = connect.getOutputStream();
            if (null != stream) {
                stream = new MetricsOutputStream(stream, metrics, timer);
            }
        } catch (IOException e) {
            ComposeRecompose.recordFailure(timer, metrics, metrics);
            throw e;
        }

        return stream;
    }

    /**
     * Instrumented version of {@link HttpURLConnection#getResponseCode()})
     *
     * @return the response code
     * @throws IOException  if an IO error occurs
     */
    public int getResponseCode() throws IOException {
        HttpURLConnection connection = connect;
        recordRequestMethod();

        // record when the response was initiated
        if (responseStartTime == -1) {
            responseStartTime = timer.now();
            n_2 builder = metrics.metricBuilder;
            // builder.j() runs before builder.Y is read and cast to MetricEvent.
            builder.j();
            MetricEvent.setTimeToResponseInitiated((MetricEvent) builder.Y, responseStartTime);
        }

        int responseCode;
        try {
            responseCode = connection.getResponseCode();
            metrics.setResponseCode(responseCode);
        } catch (IOException e) {
            ComposeRecompose.recordFailure(timer, metrics, metrics);
            throw e;
        }

        return responseCode;
    }

    /**
     * Instrumented version of {@link HttpURLConnection#getResponseMessage()}
     *
     * @return  the response message
     * @throws IOException  if an IO error occurs
     */
    public String getResponseMessage() throws IOException {
        String                   responseMessage;
        HttpURLConnection        connection = connect;

        recordRequestMethod();

        // record when the response was initiated
        if (responseStartTime == -1) {
            responseStartTime = timer.now();
            n_2 builder = metrics.metricBuilder;
            builder.j();
            MetricEvent.setTimeToResponseInitiated((MetricEvent) builder.Y, responseStartTime);
        }

        try {
            responseMessage = connection.getResponseMessage();
            // The response code is recorded along with the message.
            metrics.setResponseCode(connection.getResponseCode());
        } catch (IOException e) {
            ComposeRecompose.recordFailure(timer, metrics, metrics);
            throw e;
        }

        return responseMessage;
    }

    /**
     * {@inheritDoc}
     * Instrumented version of {@link HttpURLConnection#equals(Object)}
     *
     * @param o the other object
     * @return  true if this object is the same as the obj argument; false otherwise
     */
    @Override
    public boolean equals(final Object o) {
        // Equality and hash both follow the delegate connection, so equals and hashCode stay
        // consistent.
        return connect.equals(o);
    }

    /**
     * {@inheritDoc}
     * Instrumented version of {@link HttpURLConnection#hashCode()}
     *
     * @return a hash code value for this object.
     */
    @Override
    public int hashCode() {
        return connect.hashCode();
    }

    /**
     * {@inheritDoc}
     * Instrumented version of {@link HttpURLConnection#toString()}
     *
     * @return a string representation of this object.
     */
    @Override
    public String toString() {
        return connect.toString();
    }

    /**
     * Record the request start time if not yet set, then the request method in the metrics
     */
    public void recordRequestMethod() {
        // record the start of the request...
        if (connectStartTime == -1) {
            // Shares the -1 sentinel with connect(), so whichever runs first sets the request
            // start.
            timer.markStart();
            connectStartTime = timer.startTime;
            metrics.setRequestStartTime(connectStartTime);
        }
        HttpURLConnection connection = connect;
        ConnectionMetrics metrics = this.metrics;

        // set the request method in the metrics
        String method = connection.getRequestMethod();
        // A null method falls back to POST if output is enabled, otherwise GET.
        if (null != method) {
            metrics.setMethod(method);
        } else if (connection.getDoOutput()) {
            metrics.setMethod("POST");
        } else {
            metrics.setMethod("GET");
        }
    }
}
