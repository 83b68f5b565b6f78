/*
 * Stands in for MoEngage core's data sync worker (an SDK no registry serves), with the member that
 * the app's log lines about it (datasync/DataSyncLogSupplier) read.
 */
package com.moengage.core.internal.data.reports.work;

public class DataSyncWorker {
    /** The worker's log tag, which starts each of its log lines. */
    public final String g = "Core_DataSyncWorker";
}
