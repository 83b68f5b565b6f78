/*
 * Plain stand-in for a query of the chat database's DAO under its obfuscated name: it keeps the DAO,
 * the database it runs on, and {@link #kind}, which query it is. Nothing calls its members.
 */
package Bd;

public final class d_2 {
    public final Object dao;
    public final Object database;
    public final int kind;

    public d_2(Object dao, Object database, int kind) {
        this.dao = dao;
        this.database = database;
        this.kind = kind;
    }
}
