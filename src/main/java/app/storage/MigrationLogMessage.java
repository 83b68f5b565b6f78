/*
 * Supplies one of eleven fixed log strings for the migration handler, chosen by kind. Because it
 * is a Function0, a string is only returned when invoke runs. The ComponentHolder2 is stored
 * alongside kind when the instance is built.
 */
package app.storage;

import app.core2.ComponentHolder2;

import functions.Function0;

public final class MigrationLogMessage implements Function0 {
    public final int kind;
    public final ComponentHolder2 handler;

    public MigrationLogMessage(ComponentHolder2 handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // The kind selects which log message is produced.
        switch (kind) {
            // kind 0 to 9 map one-to-one to the cases below; 10 and any other value, negatives
            // included, give the will-migrate-Database text. Cases 8 and 9 mark the start and end
            // of migrate(), while the other cases cover shared preference and database steps.
            case 0:
                return "Core_MigrationHandler migrateSharedPreference() : ";
            case 1:
                return "Core_MigrationHandler migrateDatabase() : Database migration completed";
            case 2:
                return "Core_MigrationHandler migrateDatabase():";
            case 3:
                return "Core_MigrationHandler migrateSharedPreference(): non-encrypted to non-encrypted migration not required";
            case 4:
                return "Core_MigrationHandler migrateSharedPreference(): failed to fetch current shared pref";
            case 5:
                return "Core_MigrationHandler migrateSharedPreference() : Shared preference migration completed";
            case 6:
                return "Core_MigrationHandler migrateSharedPreference():";
            case 7:
                return "Core_MigrationHandler getCurrentSharedPreference(): already on latest version";
            case 8:
                return "Core_MigrationHandler migrate() : migration started";
            case 9:
                return "Core_MigrationHandler migrate() : migration completed";
            default:
                return "Core_MigrationHandler migrateDatabase() : will migrate Database";
        }
    }
}
