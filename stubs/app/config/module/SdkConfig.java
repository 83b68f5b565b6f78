package app.config.module;

import app.location.tracking.BitSet64;
import app.notification.PageDetail;
import app.settings2.SettingsParser;
import flags.FlagPair;
import logconfig.LogConfig;
import policy.ConfigPolicy;
import remote.CacheSettings;
import remote.ModeSettings;
import remote.RemoteSettings;

/**
 * Stands in for the engagement SDK's (MoEngage's) remote config: the settings the SDK runs with
 * until the server's config is fetched. {@link SdkConfigFactory#createConfig()} builds the
 * defaults; the parts are kept as given, in the order the factory hands them over.
 */
public final class SdkConfig {
    /** Whether the SDK works for this app at all. */
    public final boolean isAppEnabled;
    public final SettingsParser moduleStatus;
    public final RemoteSettings dataTrackingConfig;
    /** The session's inactive time and its source identifiers. */
    public final BitSet64 analyticsConfig;
    public final ConfigPolicy pushConfig;
    public final ModeSettings rttConfig;
    public final LogConfig logConfig;
    public final PageDetail inAppConfig;
    public final FlagPair securityConfig;
    /** How long a fetched config stays valid, in milliseconds. */
    public final long syncIntervalMillis;
    public final CacheSettings cacheConfig;
    public final FlagPair networkConfig;

    public SdkConfig(boolean isAppEnabled, SettingsParser moduleStatus,
            RemoteSettings dataTrackingConfig, BitSet64 analyticsConfig, ConfigPolicy pushConfig,
            ModeSettings rttConfig, LogConfig logConfig, PageDetail inAppConfig,
            FlagPair securityConfig, long syncIntervalMillis, CacheSettings cacheConfig,
            FlagPair networkConfig) {
        this.isAppEnabled = isAppEnabled;
        this.moduleStatus = moduleStatus;
        this.dataTrackingConfig = dataTrackingConfig;
        this.analyticsConfig = analyticsConfig;
        this.pushConfig = pushConfig;
        this.rttConfig = rttConfig;
        this.logConfig = logConfig;
        this.inAppConfig = inAppConfig;
        this.securityConfig = securityConfig;
        this.syncIntervalMillis = syncIntervalMillis;
        this.cacheConfig = cacheConfig;
        this.networkConfig = networkConfig;
    }
}
