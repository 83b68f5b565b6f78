/*
 * Builds the default SdkConfig from hard-coded values each time createConfig is called. The static
 * push-event set and the empty policy set are prepared once, when the class loads, and feed into
 * every config.
 */
package app.config.module;

import app.location.tracking.BitSet64;

import collections.EmptyList;
import collections.Sets;
import kotlin.collections.EmptySet;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class SdkConfigFactory {

    public static final Set pushEvents;
    public static final EmptySet defaultMode;

    static {
        // Holds a single event name; createConfig copies it into a fresh HashSet for each config
        // instead of passing this set on.
        pushEvents = Sets.setOf("NOTIFICATION_RECEIVED_MOE");

        EmptySet defaultPolicy = EmptySet.INSTANCE;
        defaultMode = defaultPolicy;
    }


    /**
     * Durations are converted inline: 30 minutes is 1,800,000 ms, 12 hours is 43,200 s, 7 days is
     * 604,800,000 ms and 60 days is 5,184,000 s.
     */
    public static final SdkConfig createConfig() {
        SdkConfig sdkConfig = new SdkConfig(
                true, new app.settings2.SettingsParser(true, false, new ModuleStatus(false)),
                new remote.RemoteSettings(TimeUnit.MINUTES.toMillis(30), 60L, 30, new HashSet(), new HashSet(SdkConfigFactory.pushEvents), TimeUnit.HOURS.toSeconds(12), new HashSet(), new HashSet(), true, new HashSet(), TimeUnit.HOURS.toSeconds(12), 1000, false, 3L, EmptyList.INSTANCE),
                new BitSet64(TimeUnit.MINUTES.toMillis(30), new HashSet()),
                new policy.ConfigPolicy(SdkConfigFactory.defaultMode, EmptyList.INSTANCE),
                new remote.ModeSettings(0, false),
                new logconfig.LogConfig(),
                new app.notification.PageDetail(),
                new flags.FlagPair(false, false), TimeUnit.DAYS.toMillis(7L),
                new remote.CacheSettings(true, TimeUnit.DAYS.toSeconds(60L)),
                new flags.FlagPair(false, false));
        return sdkConfig;
    }
}
