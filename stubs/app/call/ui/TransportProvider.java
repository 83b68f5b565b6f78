package app.call.ui;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

/**
 * Stands in for ML Kit's kind-switched transport provider under a renamed name: it asks the
 * factory for the byte-array transport of ML Kit's log source, JSON-encoded for kind 2 and
 * protobuf-encoded for every other kind. The bytes are sent as they are.
 */
public final class TransportProvider implements Provider<Transport<byte[]>> {
    public final TransportFactory factory;
    public final int kind;

    public TransportProvider(TransportFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Transport<byte[]> get() {
        Encoding encoding = Encoding.of(kind == 2 ? "json" : "proto");
        return factory.getTransport("FIREBASE_ML_SDK", byte[].class, encoding, bytes -> bytes);
    }
}
