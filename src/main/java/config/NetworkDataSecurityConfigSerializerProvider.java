package config;

import serial.Serializer;

public final class NetworkDataSecurityConfigSerializerProvider {

    public final Serializer serializer() {
        // Returns the shared singleton; no new serializer is built per call.
        return NetworkDataSecurityConfigSerializer.INSTANCE;
    }
}
