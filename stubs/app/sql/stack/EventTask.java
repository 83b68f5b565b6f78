package app.sql.stack;

import app.call.ui.EventType;
import app.call.ui.Statistics;
import requests.RequestBuilder;

/**
 * Stands in for the bundled barcode scanner's log task: it hands one event to the statistics that
 * count it.
 */
public class EventTask implements Runnable {
    public final Statistics statistics;
    public final RequestBuilder request;
    public final EventType type;
    public final String tag;
    public final int kind;

    public EventTask(Statistics statistics, RequestBuilder request, EventType type, String tag, int kind) {
        this.statistics = statistics;
        this.request = request;
        this.type = type;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public void run() {
        statistics.sent.add(request);
    }
}
