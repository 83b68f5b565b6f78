/*
 * Stands in for Remote Config's retry task under its obfuscated name (the SDK is not served): one
 * try, scheduled by the real-time updater, to get a template at least as new as the one announced.
 */
package b8;

import app.support.RemoteConfigUpdater;

public final class b_2 implements Runnable {
    private final RemoteConfigUpdater updater;
    private final int remainingTries;
    private final long targetVersion;

    public b_2(RemoteConfigUpdater updater, int remainingTries, long targetVersion) {
        this.updater = updater;
        this.remainingTries = remainingTries;
        this.targetVersion = targetVersion;
    }

    /**
     * With no Remote Config server to fetch from, a try reads the version that the last fetch
     * stored: once it reaches the announced one every listener is told; otherwise the next try is
     * scheduled, and the updater notifies the listeners when none are left.
     */
    @Override
    public void run() {
        long fetchedVersion = ((g_2) updater.settings).g.a.getLong("last_template_version", 0L);
        if (fetchedVersion >= targetVersion) {
            updater.notifyListeners();
        } else {
            updater.scheduleRetry(remainingTries - 1, targetVersion);
        }
    }
}
