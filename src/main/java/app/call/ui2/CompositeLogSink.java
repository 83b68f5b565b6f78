/*
 * Forwards each log request, in list order, to every sink in its public list, which the
 * constructor seeds with one transport-backed sink.
 */
package app.call.ui2;

import android.content.Context;

import java.util.ArrayList;

import request.LogRequest;

public final class CompositeLogSink implements LogSink {

    public final ArrayList<LogSink> sinks = new ArrayList<>();

    public CompositeLogSink(Context context, LoggingOptions options) {
        // Building the TransportLogSink here initializes the transport runtime as soon as this
        // object is created.
        this.sinks.add(new TransportLogSink(context, options));
    }

    @Override
    public final void write(LogRequest request) {
        for (LogSink sink : sinks) {
            // An exception from one sink stops delivery to the sinks after it.
            sink.write(request);
        }
    }
}
