/*
 * Builds a lookup table indexed by StorageMode ordinal when the class loads: ordinal 1 maps to 1
 * and every other ordinal maps to 0.
 */
package app.storage;

import encryption.EncryptionVersion;

import settings.StorageMode;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$settings$StorageMode;

    static {
        int[] modes = new int[StorageMode.values().length];
        try {
            modes[1] = 1;
        } catch (NoSuchFieldError e) {}
        // A table sized to the EncryptionVersion values is filled the same way, for ordinal 0.
        int[] versions = new int[EncryptionVersion.values().length];
        try {
            versions[0] = 1;
        } catch (NoSuchFieldError e) {}
        // Only the modes table is published; the versions table is dropped.
        $SwitchMap$settings$StorageMode = modes;
    }
}
