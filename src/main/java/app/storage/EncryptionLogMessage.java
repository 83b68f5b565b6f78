/*
 * Returns one of eight fixed log strings for the encryption handler, chosen by kind. Because it is
 * a Function0, a string is only produced when invoke runs. The ComponentHolder is stored alongside
 * kind when the instance is built.
 */
package app.storage;

import app.core2.ComponentHolder;

import functions.Function0;

public final class EncryptionLogMessage implements Function0 {
    public final int kind;
    public final ComponentHolder handler;

    public EncryptionLogMessage(ComponentHolder handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // The kind selects which log message is produced.
        switch (kind) {
            // kind 0 through 6 each map to one message; 7 and every other value, negatives
            // included, fall to the default onStorageEncryptionEnabled() text.
            case 0:
                return "Core_EncryptionHandler setUpStorage(): ";
            case 1:
                return "Core_EncryptionHandler setUpStorage(): disabling storage encryption ";
            case 2:
                return "Core_EncryptionHandler setUpStorage(): enabling storage encryption ";
            case 3:
                return "Core_EncryptionHandler setUpStorage(): migrating shared pref ";
            case 4:
                return "Core_EncryptionHandler setUpStorage(): storage setup completed ";
            case 5:
                return "Core_EncryptionHandler setUpStorage() ";
            case 6:
                return "Core_EncryptionHandler storeCurrentState(): ";
            default:
                return "Core_EncryptionHandler onStorageEncryptionEnabled() : Storage Encryption is enabled, will encrypt stored data";
        }
    }
}
