package flags;

/**
 * Stands in for a two-flag part of the engagement SDK's (MoEngage's) remote config (security and
 * network encryption parts); both flags are off in the default config. Values are kept as given.
 */
public final class FlagPair {
    public final boolean first;
    public final boolean second;

    public FlagPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
