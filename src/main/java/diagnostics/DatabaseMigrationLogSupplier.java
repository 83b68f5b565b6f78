/*
 * Supplies fixed log messages for table migrations, chosen by the kind stored at construction.
 * Each table has three codes: one for the start, one for completion, and one bare prefix ending in
 * ": ". The holder adds nothing to the text; every branch only calls getClass() on it, which
 * throws NullPointerException if it is null.
 */
package diagnostics;

import app.core2.ComponentHolder2;

// Builds the log message selected by kind only when it is requested.
public final class DatabaseMigrationLogSupplier implements fh.a_2 {
    /**
     * The codes for a table are not always contiguous: key store uses 0, 11 and 14, and synced
     * crash uses 10, 12 and 13. Batch data uses 1 to 3, crash data 4 to 6, device attributes 7 to
     * 9, data points 15 to 17, and attribute cache 18, 19 and the default.
     */
    public final int kind;
    public final ComponentHolder2 holder;

    @Override
    public final Object invoke() {
        // Any kind above 19 or below 0 lands on the default, the bare migrateAttributeCacheTable()
        // prefix.
        switch (this.kind) {
            case 0:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateKeyStoreTable() : will migrate data";
            case 1:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateBatchDataTable() : will migrate data";
            case 2:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateBatchDataTable() : migration completed";
            case 3:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateBatchDataTable() : ";
            case 4:
                this.holder.getClass();
                // The crash and synced crash tables say "migration started" where other tables say
                // "will migrate data", and their start and completion texts have no space before
                // the colon.
                return "Core_DatabaseMigrationHelper migrateCrashDataTable(): migration started";
            case 5:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateCrashDataTable(): migration completed";
            case 6:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateCrashDataTable() : ";
            case 7:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : will migrate data";
            case 8:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : migration completed";
            case 9:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : ";
            case 10:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateSyncedCrashTable(): migration started";
            case 11:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateKeyStoreTable() : migration completed";
            case 12:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateSyncedCrashTable(): migration completed";
            case 13:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateSyncedCrashTable() : ";
            case 14:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateKeyStoreTable() : ";
            case 15:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateDataPointsTable() : will migrate data";
            case 16:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateDataPointsTable() : migration completed";
            case 17:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateDataPointsTable() : ";
            case 18:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : will migrate data";
            case 19:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : migration completed";
            default:
                this.holder.getClass();
                return "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : ";
        }
    }

    public DatabaseMigrationLogSupplier(ComponentHolder2 componentHolder2, int i) {
        this.kind = i;
        this.holder = componentHolder2;
    }
}
