package remote;

/**
 * Stands in for the engagement SDK's (MoEngage's) storage part of its remote config: whether
 * stored data is kept and for how long, in seconds. Values are kept as given.
 */
public final class CacheSettings {
    public final boolean isEnabled;
    public final long expirySeconds;

    public CacheSettings(boolean isEnabled, long expirySeconds) {
        this.isEnabled = isEnabled;
        this.expirySeconds = expirySeconds;
    }
}
