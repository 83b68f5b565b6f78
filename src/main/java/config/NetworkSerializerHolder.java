package config;

import serial.Serializer;

public final class NetworkSerializerHolder {

    public final Serializer serializer() {
        // Returns the user registration serializer singleton, not one named for network.
        return UserRegistrationConfigSerializer.INSTANCE;
    }
}
