/*
 * Maps a numeric kind to a fixed log message for one crash-store operation. The constructor only
 * records the kind and a store reference, and invoke() does the lookup, so no text exists until it
 * is called. The store is never read for data, only dereferenced, so it affects the result only by
 * being null or not.
 */
package diagnostics;

import app.sync.CrashLogStore;

// Builds the log message selected by kind only when it is requested.
public final class CrashTrackerLogSupplier implements fh.a_2 {
    /**
     * Values 0 to 17 have their own branch, and every other value, negative ones included, yields
     * the isCrashSynced(): text.
     */
    public final int kind;
    /**
     * Only used through getClass(), which throws NullPointerException when this reference is null.
     */
    public final CrashLogStore context;

    @Override
    public final Object invoke() {
        // Several kinds share wording: 3 and 4 both give the saveCrashData text, 5 and 6 the
        // deleteExpiredSyncedCrashes text, and 0 and 10 the deleteAllSyncedCrashes text, while 1
        // and 2 differ only by a space before the colon.
        switch (this.kind) {
            case 0:
                // With a null store this throws NullPointerException and nothing is returned;
                // every branch repeats this step.
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl deleteAllSyncedCrashes(): ";
            case 1:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl isCrashDataSaved() : ";
            case 2:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl isCrashDataSaved(): ";
            case 3:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl saveCrashData(): ";
            case 4:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl saveCrashData(): ";
            case 5:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl deleteExpiredSyncedCrashes(): ";
            case 6:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl deleteExpiredSyncedCrashes(): ";
            case 7:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl getCrashData(): ";
            case 8:
                this.context.getClass();
                // Kind 8 is the only message with text after the method name; all the others end
                // in a colon and a space.
                return "Core_CrashTrackerLocalRepositoryImpl getCrashData(): Empty Cursor";
            case 9:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl getDataPoints(): ";
            case 10:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl deleteAllSyncedCrashes(): ";
            case 11:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl storeSyncedCrashData(): ";
            case 12:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl storeSyncedCrashData(): ";
            case 13:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl deleteCrashData(): ";
            case 14:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl deleteCrashData(): ";
            case 15:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl deleteAllCrashData(): ";
            case 16:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl deleteAllCrashData(): ";
            case 17:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl isCrashSynced() : ";
            default:
                this.context.getClass();
                return "Core_CrashTrackerLocalRepositoryImpl isCrashSynced(): ";
        }
    }

    public CrashTrackerLogSupplier(CrashLogStore notificationContext, int i) {
        this.kind = i;
        this.context = notificationContext;
    }
}
