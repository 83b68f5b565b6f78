/*
 * Sends log requests through the datatransport runtime to the CCT destination. The constructor
 * initializes the runtime with the given context and prepares a transport that is created lazily;
 * write modifies the request's record and converters, encodes an event built from them into a byte
 * array and schedules it at very low priority. Request payloads must be LogRecord instances and
 * converters ThreadOrderConverters, or the casts throw ClassCastException.
 */
package app.call.ui2;

import android.content.Context;

import app.call.ui.LogRecord;
import app.call.ui.TransportProvider;

import callback.ResultCallback;
import converter.ThreadOrderConverters;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.firebase.components.Lazy;
import app.core2.InputConnectionHolder;
import request.LogRequest;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import transport.SendRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class TransportLogSink implements LogSink {

    public final LoggingOptions options;
    /**
     * Wraps a provider whose transport is created on the first get() and reused after that.
     */
    public final Lazy transport;

    public TransportLogSink(Context context, LoggingOptions options) {
        this.options = options;

        CCTDestination settings = CCTDestination.INSTANCE;

        // Must come before getInstance below, which throws if the runtime was never initialized.
        TransportRuntime.initialize(context);

        TransportRuntime transportRuntime = TransportRuntime.getInstance();
        TransportFactory factory = transportRuntime.newFactory(settings);

        Encoding encoding = Encoding.of("json");
        if (settings.getSupportedEncodings().contains(encoding)) {
            new Lazy(new TransportProvider(factory, 2));
        }

        // Built from the same factory, but the transport itself is not created until write first
        // asks for it.
        this.transport = new Lazy(new TransportProvider(factory, 3));
    }

    @Override
    public final void write(LogRequest request) {
        // The first call creates the transport through the provider; later calls return the same
        // instance.
        Transport transport = (Transport) this.transport.get();

        boolean flag = false;

        // The record is changed in place, so the caller's payload ends up with enabled and flag
        // both false.
        LogRecord record = (LogRecord) request.payload;
        record.enabled = false;
        record.flag = flag;

        EventPayload payload = new EventPayload(record);

        ThreadOrderConverters converters = (ThreadOrderConverters) request.converters;
        // The converters object is changed in place too, and now points at the new event payload
        // before it is wrapped in the EventContext below.
        converters.payload = payload;

        LogSession.flush();

        LogSession logSession = LogSession.INSTANCE;

        InputConnectionHolder encoder;
        try {
            EventContext context = new EventContext(converters);
            InputConnectionHolder builder = new InputConnectionHolder(13);

            // fill populates the builder; its two maps are then copied into new HashMaps, so the
            // encoder holds maps separate from the builder's.
            logSession.fill(builder);
            encoder = new InputConnectionHolder(
                    new HashMap((HashMap) builder.first),
                    new HashMap((HashMap) builder.second),
                    (y7.a_2) builder.third,
                    13);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            encoder.encodeObject(context, stream);
            // Bytes are taken only after encoding has finished writing into the in-memory stream.
            byte[] encodedMessage = stream.toByteArray();

            // Delivery happens later; its outcome goes to the ResultCallback, not back to the
            // caller of write.
            transport.schedule(
                    new SendRequest(
                            encodedMessage,
                            Priority.VERY_LOW,
                            null),
                    new ResultCallback(5));
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked, so write declares no checked
            // exception.
            throw new UnsupportedOperationException(
                    "Failed to covert logging to UTF-8 byte array", e);
        }
    }
}
