/*
 * Maps a kind code to a log message for a user-data repository operation. It returns the result of
 * M_2.p applied to a new StringBuilder, the client's tag and the chosen suffix. Nothing is built
 * until invoke() runs, and the tag is cast to String only then, so a tag of another type throws
 * ClassCastException at that point. Codes 0 to 28 have their own branches, and every other value,
 * negative ones included, falls to the default.
 */
package diagnostics;

import repository.LocalRepository;

import androidx.datastore.preferences.protobuf.M_2;

// Builds the log message selected by kind, prefixed with the client's tag.
public final class UserRepositoryLogSupplier implements fh.a_2 {
    /**
     * The codes for one method are scattered: getCurrentUserId uses 0, 11, 19 and 28,
     * getPendingBatchCount uses 10 and 12, and getDataPoints uses 16, 17 and 18.
     */
    public final int kind;
    public final LocalRepository client;

    @Override
    public final Object invoke() {
        // Several codes return identical text, such as 5, 6 and 7 for getBatchedData, 8 and 9 for
        // hasDataPoints, and 16 and 18 for getDataPoints, so the message alone does not show which
        // code produced it.
        switch (this.kind) {
            case 0:
                // The getCurrentUserId texts name four outcomes: generating a new id (0), the id
                // being present in the DB (11), reading it from shared preference (19) and
                // generating it from a fallback (28).
                return M_2.p(new StringBuilder(), (String) this.client.tag, " getCurrentUserId() : Generating new unique-id");
            case 1:
                // addOrUpdateDeviceAttribute and addOrUpdateAttribute follow the same pattern,
                // with one code for updating, one for adding and one bare prefix: 1 to 3 and 25 to
                // 27 respectively.
                return M_2.p(new StringBuilder(), (String) this.client.tag, " addOrUpdateDeviceAttribute() : Updating device attribute");
            case 2:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " addOrUpdateDeviceAttribute() : Add device attribute");
            case 3:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " addOrUpdateDeviceAttribute() : ");
            case 4:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " storeNetworkDataEncryptionKey(): ");
            case 5:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " getBatchedData() : ");
            case 6:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " getBatchedData() : ");
            case 7:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " getBatchedData() : ");
            case 8:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " hasDataPoints() : ");
            case 9:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " hasDataPoints() : ");
            case 10:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " getPendingBatchCount() : ");
            case 11:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " getCurrentUserId() : unique-id present in DB");
            case 12:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " getPendingBatchCount() : ");
            case 13:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " deleteBatch() : ");
            case 14:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " deletedLastFailedBatchSyncData() : ");
            case 15:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " addEvent(): ");
            case 16:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " getDataPoints() : ");
            case 17:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " getDataPoints() : Empty Cursor");
            case 18:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " getDataPoints() : ");
            case 19:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " getCurrentUserId() : reading unique id from shared preference.");
            case 20:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " updateBatch() : ");
            case 21:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " storeLastFailedBatchSyncData() : ");
            case 22:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " writeBatch() : ");
            case 23:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " updateBatchNumber() : ");
            case 24:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " clearData() : Clearing data");
            case 25:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " addOrUpdateAttribute() : Updating attribute");
            case 26:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " addOrUpdateAttribute() : Adding attribute");
            case 27:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " addOrUpdateAttribute() : ");
            case 28:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " getCurrentUserId() : generating unique id from fallback, something went wrong.");
            default:
                // The default is the only deleteInteractionData message, reached by kind 29 and by
                // any out-of-range value.
                return M_2.p(new StringBuilder(), (String) this.client.tag, " deleteInteractionData() : Deleting datapoints");
        }
    }

    public UserRepositoryLogSupplier(LocalRepository apiClient, int i) {
        this.kind = i;
        this.client = apiClient;
    }
}
