/*
 * Wraps a compiled SQLiteStatement, sharing it with StatementBinder and running it as an insert or
 * an update/delete.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;

import sql.SqlBinder;

public final class SqliteInsertStatement extends StatementBinder implements SqlBinder {

    //columns
    public final SQLiteStatement statement;

    //constructor
    public SqliteInsertStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    //impl
    public final long insert() {
        // Returns the new row ID, or -1 if the insert failed.
        return this.statement.executeInsert();
    }

    public final int update() {
        // Returns the number of rows the statement changed.
        return this.statement.executeUpdateDelete();
    }
}
