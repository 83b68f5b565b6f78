package app.call.ui2;

import android.content.Context;

import app.call.ui.LogRecord;
import app.call.ui.TransportProvider;

import callback.ResultCallback;
import converter.ThreadOrderConverters;
import destination.EncodingSettings;
import lazy.Lazy;
import app.core2.InputConnectionHolder;
import request.LogRequest;
import runtime.TransportFactory;
import runtime.TransportRuntime;
import runtime.TransportScheduler;
import app.support2.DriverActivityDao;
import transport.Encoding;
import transport.Priority;
import transport.SendRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * Sends each log request as an encoded message over a transport created lazily.
 */
public final class TransportLogSink implements LogSink {

    public final LoggingOptions options;
    public final Lazy transport;

    public TransportLogSink(Context context, LoggingOptions options) {
        this.options = options;

        EncodingSettings settings = EncodingSettings.DEFAULT;

        // The runtime must be initialized before getInstance is called on the next line.
        TransportRuntime.initialize(context);

        TransportRuntime transportRuntime = TransportRuntime.getInstance();
        TransportFactory factory = transportRuntime.newFactory(settings);

        Encoding encoding = new Encoding("json");
        if (EncodingSettings.supportedEncodings.contains(encoding)) {
            new Lazy(new TransportProvider(factory, 2));
        }

        // Lazy, so the transport is built on the first write rather than at construction.
        this.transport = new Lazy(new TransportProvider(factory, 3));
    }

    @Override
    public final void write(LogRequest request) {
        // The first write here creates the transport.
        TransportScheduler transport = (TransportScheduler) this.transport.get();

        boolean flag = false;

        // The payload must be a LogRecord, otherwise the cast throws ClassCastException.
        LogRecord record = (LogRecord) request.payload;
        // Both flags are cleared on the caller's record itself, so the change is visible to
        // whoever passed it in.
        record.enabled = false;
        record.flag = flag;

        EventPayload payload = new EventPayload(record);

        // The request's converters object is changed in place to carry the new payload.
        ThreadOrderConverters converters = (ThreadOrderConverters) request.converters;
        converters.payload = payload;

        LogSession.flush();

        LogSession logSession = LogSession.INSTANCE;

        DriverActivityDao encoder;
        try {
            EventContext context = new EventContext(converters);
            // Builder and encoder both use 13; keep these two values equal.
            InputConnectionHolder builder = new InputConnectionHolder(13);

            // The session fills the builder before the maps are copied, so later changes to the
            // builder do not reach the encoder.
            logSession.fill(builder);
            encoder = new DriverActivityDao(
                    new HashMap((HashMap) builder.strings),
                    new HashMap((HashMap) builder.ints),
                    (ConfigPolicy) builder.fallback,
                    13);

            byte[] encodedMessage = encoder.encode(context);

            // Sent at the lowest priority with no extra context.
            transport.send(
                    new SendRequest(
                            encodedMessage,
                            Priority.VERY_LOW,
                            null),
                    new ResultCallback(5));
        } catch (UnsupportedEncodingException e) {
            // Turns the checked encoding failure into an unchecked one so write keeps the LogSink
            // signature.
            throw new UnsupportedOperationException(
                    "Failed to covert logging to UTF-8 byte array", e);
        }
    }
}
