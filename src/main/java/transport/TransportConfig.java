/*
 * Immutable holder of a connection's transport settings. Its public final fields are set once in
 * the constructor.
 */
package transport;

import java.util.List;

/**
 * A chat connection's transport settings as its tasks build them: the entries it starts with
 * (null for none given), whether it is enabled, and the limit both tasks set to 5.
 */
public final class TransportConfig {
    public final List<?> entries;
    public final boolean enabled;
    public final int limit;

    /**
     * entries is stored as given, without a copy, and may be null.
     */
    public TransportConfig(List<?> entries, boolean enabled, int limit) {
        this.entries = entries;
        this.enabled = enabled;
        this.limit = limit;
    }
}
