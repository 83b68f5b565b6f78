/*
 * Mutable holder for one SqlHelper reference, null until a caller assigns db.
 */
package app.database;

public final class DatabaseHolder {

    public SqlHelper db = null;
}
