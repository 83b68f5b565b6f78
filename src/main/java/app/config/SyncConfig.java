/*
 * An empty holder with no fields; its public constructor sets nothing.
 */
package app.config;

/**
 * Settings of one crash-report sync holder. A fresh instance carries the defaults; nothing is
 * configured on it yet.
 */
public final class SyncConfig {
    public SyncConfig() {
    }
}
