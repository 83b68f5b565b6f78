package W2;

/**
 * Stands in for Room's SharedSQLiteStatement under its shrunk name: one reusable statement of
 * [database], whose SQL [c] gives.
 */
public abstract class z_2 extends androidx.room.SharedSQLiteStatement {

    public z_2(t_2 database) {
        super(database);
    }

    /** The statement's SQL. */
    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }
}
