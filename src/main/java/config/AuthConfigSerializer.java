package config;

import serial.Serializer;

public final class AuthConfigSerializer {

    /**
     * Returns the screen-name tracking serializer singleton, not one named for auth.
     */
    public final Serializer serializer() {
        return ScreenNameTrackingConfigSerializer.INSTANCE;
    }
}
