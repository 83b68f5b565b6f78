/*
 * Immutable set of feature flags, each instance optionally linked to parent, fallback and override
 * instances.
 */
package app.state.store;

public final class FeatureFlags {
    /**
     * Mask 988 sets bits 4 through 256 and 512, but not 1, 2 or 32. DEFAULT therefore keeps
     * allowed and visible false, gets enabled true, uses the nested instance as parent, fallback
     * and override, and has inherited false. The nested instance's mask of 1023 gives allowed,
     * visible and enabled true, and everything else false or null.
     */
    public static final FeatureFlags DEFAULT = new FeatureFlags(!true, !true, false, false,
            false, new FeatureFlags(false, false, false, false, false, null, false, null, null, 1023),
            false, null, null, 988);
    public final boolean allowed;
    public final boolean cached;
    public final FeatureFlags fallback;
    public final boolean enabled;
    public final boolean exported;
    public final boolean inherited;
    public final boolean locked;
    public final FeatureFlags override;
    public final FeatureFlags parent;
    public final boolean visible;

    // Set bits in mask replace the matching arguments with default values.
    public FeatureFlags(boolean allowed, boolean visible, boolean locked, boolean cached, boolean exported, FeatureFlags parent, boolean enabled, FeatureFlags fallback, FeatureFlags override, int mask) {
        allowed = (mask & 1) != 0 ? true : allowed;
        visible = (mask & 2) != 0 ? true : visible;
        locked = (mask & 4) != 0 ? false : locked;
        cached = (mask & 8) != 0 ? false : cached;
        exported = (mask & 16) != 0 ? false : exported;
        parent = (mask & 32) != 0 ? null : parent;
        enabled = (mask & 64) != 0 ? true : enabled;
        // Runs after parent has been resolved, so a defaulted fallback or override takes the final
        // parent, which is null if bit 32 is also set.
        fallback = (mask & 128) != 0 ? parent : fallback;
        override = (mask & 256) != 0 ? parent : override;
        // Bit 512 has no matching argument: inherited is true only when that bit is clear.
        boolean inherited = (mask & 512) == 0;
        this.allowed = allowed;
        this.visible = visible;
        this.locked = locked;
        this.cached = cached;
        this.exported = exported;
        this.parent = parent;
        this.enabled = enabled;
        this.fallback = fallback;
        this.override = override;
        this.inherited = inherited;
    }
}
