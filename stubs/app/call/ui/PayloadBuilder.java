package app.call.ui;

/**
 * Stands in for the bundled barcode scanner's aggregated-event payload: the record it was built from.
 */
public class PayloadBuilder {
    public final Object record;

    public PayloadBuilder(Object record) {
        this.record = record;
    }
}
