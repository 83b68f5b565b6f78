/*
 * Supplies fixed log message strings for the core repository, chosen by kind each time invoke
 * runs. Kinds 0 through 7 each map to one message, and any other kind gives the disabled-check
 * message.
 */
package app.sync;

import fh.a_2;

public final class CoreRepositoryMessage implements a_2 {

    public final int kind;
    public final NetworkRepository repository;

    public CoreRepositoryMessage(NetworkRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        // For example, kind 4 returns the syncLogs message ending in "Syncing logs.", while kind 5
        // returns only the syncLogs prefix. Kind 8 or -1 falls to the default.
        switch (this.kind) {
            case 0:
                return "Core_CoreRepository syncConfig() : Syncing config";

            case 1:
                return "Core_CoreRepository deleteSyncedCrashes(): ";
            case 2:
                return "Core_CoreRepository saveSyncedCrashData(): ";
            case 3:
                return "Core_CoreRepository saveCrashTrace(): ";
            case 4:
                return "Core_CoreRepository syncLogs() : Syncing logs.";
            case 5:
                return "Core_CoreRepository syncLogs() : ";
            case 6:
                return "Core_CoreRepository syncReports(): ";
            case 7:
                return "Core_CoreRepository syncDeviceInfo() : Syncing device info";
            default:
                return "Core_CoreRepository syncConfig() : SDK disabled or isStorageAndAPICallEnabled check failed.";
        }
    }
}
