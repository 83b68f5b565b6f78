/*
 * Supplies one SQL statement for each instance, chosen by kind2. The statements cover the
 * workspec, worktag, driver_activity and tracking_location tables, and the database goes to the
 * z_2 base.
 */
package app.core2;

import W2.t_2;
import W2.z_2;

public final class WorkSpecQueries extends z_2 {
    public final int kind2;

    public WorkSpecQueries(t_2 database, int kind2) {
        super(database);
        this.kind2 = kind2;
    }

    @Override
    public final String c() {
        // Values 0 to 12 each map to their own statement. Any other value, including negative
        // ones, gets the last delete of synced rows older than a time stamp.
        switch (kind2) {
            case 0:
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 1:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 2:
                return "DELETE FROM workspec WHERE id=?";
            case 3:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 4:
                // SQL evaluates each SET expression against the row's old values, so the CASE sees
                // the state before it becomes 5. A row in state 1 gets stop_reason 1, and any
                // other row gets -256.
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
            case 5:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            case 6:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 7:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
            case 8:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            case 9:
                return "DELETE FROM worktag WHERE work_spec_id=?";
            case 10:
                return "DELETE FROM driver_activity WHERE isSynced = 1";
            case 11:
                return "DELETE FROM tracking_location";
            case 12:
                return "DELETE FROM tracking_location WHERE timeStamp < ?";
            default:
                return "DELETE FROM tracking_location WHERE isSynced = 1 AND timeStamp < ?";
        }
    }
}
