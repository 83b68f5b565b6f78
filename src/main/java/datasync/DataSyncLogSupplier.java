/*
 * Builds one of six fixed log messages for a DataSyncWorker, only when invoked. Each message comes
 * from M_2.p with a fresh StringBuilder, the worker's g field and a fixed suffix.
 */
package datasync;

import androidx.datastore.preferences.protobuf.M_2;

import com.moengage.core.internal.data.reports.work.DataSyncWorker;

import fh.a_2;

public final class DataSyncLogSupplier implements a_2 {
    public final int kind;
    /**
     * Read on each invoke, so the g used is the one current at that time.
     */
    public final DataSyncWorker $this;

    public DataSyncLogSupplier(DataSyncWorker $this, int kind) {
        this.kind = kind;
        this.$this = $this;
    }

    @Override
    public final Object invoke() {
        // Kind 4 yields only the bare " doWork(): " suffix; 5 and every other value, negatives
        // included, yield the completion message.
        switch (this.kind) {
            case 0:
                return M_2.p(new StringBuilder(), this.$this.g, " doWork(): Data sync worker triggered.");
            case 1:
                return M_2.p(new StringBuilder(), this.$this.g, " doWork(): Data sync aborted, sync type missing.");
            case 2:
                return M_2.p(new StringBuilder(), this.$this.g, " doWork(): Data sync aborted, trigger point missing.");
            case 3:
                return M_2.p(new StringBuilder(), this.$this.g, " doWork() : Scheduling background sync if required.");
            case 4:
                return M_2.p(new StringBuilder(), this.$this.g, " doWork(): ");
            default:
                return M_2.p(new StringBuilder(), this.$this.g, " doWork(): Data sync worker completed.");
        }
    }
}
