package remote;

import java.util.List;
import java.util.Set;

/**
 * Stands in for the engagement SDK's (MoEngage's) data-tracking part of its remote config: how
 * often and in what batches events go to the server, and which events are blocked, flushed at
 * once or allowed. Values are kept as given.
 */
public final class RemoteSettings {
    public final long dataSyncRetryIntervalMillis;
    public final long periodicFlushSeconds;
    public final int eventBatchCount;
    public final Set blockedEvents;
    /** Events that send the batch right away (the push events by default). */
    public final Set flushEvents;
    public final long userAttributeCacheSeconds;
    public final Set gdprEvents;
    public final Set blockedUniqueIdRegex;
    public final boolean isPeriodicFlushEnabled;
    public final Set whitelistedEvents;
    public final long backgroundSyncSeconds;
    public final int maxEventsPerSync;
    public final boolean isBackgroundSyncEnabled;
    public final long syncRetryCount;
    public final List sourceIdentifiers;

    public RemoteSettings(long dataSyncRetryIntervalMillis, long periodicFlushSeconds,
            int eventBatchCount, Set blockedEvents, Set flushEvents, long userAttributeCacheSeconds,
            Set gdprEvents, Set blockedUniqueIdRegex, boolean isPeriodicFlushEnabled,
            Set whitelistedEvents, long backgroundSyncSeconds, int maxEventsPerSync,
            boolean isBackgroundSyncEnabled, long syncRetryCount, List sourceIdentifiers) {
        this.dataSyncRetryIntervalMillis = dataSyncRetryIntervalMillis;
        this.periodicFlushSeconds = periodicFlushSeconds;
        this.eventBatchCount = eventBatchCount;
        this.blockedEvents = blockedEvents;
        this.flushEvents = flushEvents;
        this.userAttributeCacheSeconds = userAttributeCacheSeconds;
        this.gdprEvents = gdprEvents;
        this.blockedUniqueIdRegex = blockedUniqueIdRegex;
        this.isPeriodicFlushEnabled = isPeriodicFlushEnabled;
        this.whitelistedEvents = whitelistedEvents;
        this.backgroundSyncSeconds = backgroundSyncSeconds;
        this.maxEventsPerSync = maxEventsPerSync;
        this.isBackgroundSyncEnabled = isBackgroundSyncEnabled;
        this.syncRetryCount = syncRetryCount;
        this.sourceIdentifiers = sourceIdentifiers;
    }
}
