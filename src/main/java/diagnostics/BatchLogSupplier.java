package diagnostics;

import app.support.ApiClient;
import model.Batch;

// Builds the log message selected by kind, including the batch id.
public final class BatchLogSupplier implements fh.a_2 {
    public final int kind;
    public final ApiClient client;
    public final Batch batch;

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 gives the writeBatch() message.
        switch (this.kind) {
            case 0:
                // The batch id is read when the message is built, not at construction, so later
                // changes to the batch show up.
                return ((String) this.client.tag) + " deleteBatch() : Deleting Batch, batch-id: " + batch.id;
            case 1:
                return ((String) this.client.tag) + " updateBatch() : Updating batch, batch-id: " + batch.id;
            default:
                return ((String) this.client.tag) + " writeBatch() : Batch-id: " + batch.id;
        }
    }

    public BatchLogSupplier(ApiClient apiClient, Batch batch, int i) {
        this.kind = i;
        this.client = apiClient;
        this.batch = batch;
    }
}
