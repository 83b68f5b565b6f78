/*
 * Builds a log line for one batch operation: invoke() chooses the operation text by kind and
 * appends the batch's id, which is read from the batch when invoke() runs, not at construction.
 */
package diagnostics;

import repository.LocalRepository;
import app.crash.model.EventBatch;

// Builds the log message selected by kind, including the batch id.
public final class BatchLogSupplier implements fh.a_2 {
    public final int kind;
    public final LocalRepository client;
    public final EventBatch batch;

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 have their own text and every other value gets the writeBatch() message; a
        // null batch throws NullPointerException here.
        switch (this.kind) {
            case 0:
                return ((String) this.client.tag) + " deleteBatch() : Deleting Batch, batch-id: " + batch.getId();
            case 1:
                return ((String) this.client.tag) + " updateBatch() : Updating batch, batch-id: " + batch.getId();
            default:
                return ((String) this.client.tag) + " writeBatch() : Batch-id: " + batch.getId();
        }
    }

    public BatchLogSupplier(LocalRepository apiClient, EventBatch batch, int i) {
        this.kind = i;
        this.client = apiClient;
        this.batch = batch;
    }
}
