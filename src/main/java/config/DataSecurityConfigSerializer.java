package config;

import serial.Serializer;

public final class DataSecurityConfigSerializer {

    /**
     * Returns the storage encryption serializer singleton, shared by every caller.
     */
    public final Serializer serializer() {
        return StorageEncryptionConfigSerializer.INSTANCE;
    }
}
