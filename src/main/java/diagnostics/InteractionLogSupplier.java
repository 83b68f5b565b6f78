/*
 * Produces a log message for one repository operation. invoke() picks a suffix by kind, passes a
 * new StringBuilder, the client's tag and that suffix to M_2.p, and returns what that call
 * returns.
 */
package diagnostics;

import repository.LocalRepository;

import androidx.datastore.preferences.protobuf.M_2;

// Builds the log message selected by kind, prefixed with the client's tag.
public final class InteractionLogSupplier implements fh.a_2 {
    /**
     * Codes 0 to 10 each have their own suffix, and any other value, negative included, selects
     * the getDeviceAttributeByName() suffix.
     */
    public final int kind;
    /**
     * Its tag is cast to String on every invoke(), so a tag of another type throws
     * ClassCastException there rather than at construction.
     */
    public final LocalRepository client;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " deleteInteractionData() : ");
            case 1:
                // Kinds 1 and 2 share a method name; only kind 1 carries extra text, and every
                // other suffix ends with a colon and a space.
                return M_2.p(new StringBuilder(), (String) this.client.tag, " removeExpiredData() : Deleting expired data");
            case 2:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " removeExpiredData() : ");
            case 3:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " isAttributePresentInCache() : ");
            case 4:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " removeUserConfigurationOnLogout() : ");
            case 5:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " storeUserSession() : ");
            case 6:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " storeNotificationPermissionTrackedTime() : ");
            case 7:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " getUserUniqueId() : ");
            case 8:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " clearCachedData() : ");
            case 9:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " clearTrackedData(): ");
            case 10:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " getAttributeByName() : ");
            default:
                return M_2.p(new StringBuilder(), (String) this.client.tag, " getDeviceAttributeByName() : ");
        }
    }

    public InteractionLogSupplier(LocalRepository apiClient, int i) {
        this.kind = i;
        this.client = apiClient;
    }
}
