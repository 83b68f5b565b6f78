/*
 * Builds a log line about one data point. Kind 0 describes an added event using a stringified form
 * of its details, and any other kind describes a deletion by printing the data point itself.
 */
package diagnostics;

import repository.LocalRepository;
import app.crash.model.DataPoint;
import app.call.ui.ContextUtils;

// Builds the log message selected by kind, including the data point.
public final class DataPointLogSupplier implements fh.a_2 {
    public final int kind;
    public final LocalRepository client;
    public final DataPoint dataPoint;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((String) this.client.tag) + " addEvent() Event \n: " + ContextUtils.stringify(dataPoint.details);
            default:
                // Concatenation calls the data point's toString(), or prints "null" if the
                // reference is null.
                return ((String) this.client.tag) + " deleteDataPoint() : Deleting data point: " + dataPoint;
        }
    }

    public DataPointLogSupplier(LocalRepository apiClient, DataPoint dataPoint, int i) {
        this.kind = i;
        this.client = apiClient;
        this.dataPoint = dataPoint;
    }
}
