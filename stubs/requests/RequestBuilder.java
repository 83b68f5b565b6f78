package requests;

import eventconfig.ChannelConfigConverters;

/**
 * Stands in for the bundled barcode scanner's log request: the event built so far and its kind.
 */
public class RequestBuilder {
    public final ChannelConfigConverters event;
    public final int kind;

    public RequestBuilder(ChannelConfigConverters event, int kind) {
        this.event = event;
        this.kind = kind;
    }
}
