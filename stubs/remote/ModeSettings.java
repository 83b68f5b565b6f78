package remote;

/**
 * Stands in for a two-value part of the engagement SDK's (MoEngage's) remote config: a level and
 * whether the feature is on. Values are kept as given.
 */
public final class ModeSettings {
    public final int level;
    public final boolean isEnabled;

    public ModeSettings(int level, boolean isEnabled) {
        this.level = level;
        this.isEnabled = isEnabled;
    }
}
