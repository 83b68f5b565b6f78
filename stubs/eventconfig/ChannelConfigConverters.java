package eventconfig;

import app.call.ui.ModelType;
import app.call.ui.PayloadBuilder;
import app.call.ui.SyncStateHolder;

/**
 * Stands in for the bundled barcode scanner's log event builder: the model type and the payload
 * of one event.
 */
public class ChannelConfigConverters {
    public ModelType modelType;
    public PayloadBuilder payload;
    public SyncStateHolder syncState;
    /** The scanner options record, for an event that logs the options a scanner was made with. */
    public common.ScannerOptionsRecord options;
}
