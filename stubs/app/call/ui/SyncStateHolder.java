package app.call.ui;

import app.flow.internal.SyncStateConverters;

/**
 * Stands in for the bundled barcode scanner's close-event payload: the record it was built from.
 */
public class SyncStateHolder {
    public final SyncStateConverters record;

    public SyncStateHolder(SyncStateConverters record) {
        this.record = record;
    }
}
