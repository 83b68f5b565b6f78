/*
 * Turns a kind code, a repository and an attribute name into one log line: invoke() picks a
 * message by kind, then joins the repository's tag, that message and the name.
 */
package diagnostics;

import repository.LocalRepository;

// Builds the log message selected by kind, including the attribute name.
public final class AttributeLogSupplier implements fh.a_2 {
    public final int kind;
    public final LocalRepository client;
    public final String attributeName;

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 select their own text, and any other value, negative included, falls to
        // the default branch.
        switch (this.kind) {
            case 0:
                // The tag is cast to String here, so a tag of another type throws
                // ClassCastException, while a null tag or name prints as "null".
                return ((String) this.client.tag) + " isAttributePresentInCache() : Checking if Attribute is present in cache: " + attributeName;
            case 1:
                return ((String) this.client.tag) + " getAttributeByName() : Attribute name: " + attributeName;
            default:
                return ((String) this.client.tag) + " getDeviceAttributeByName() : Attribute Name: " + attributeName;
        }
    }

    public AttributeLogSupplier(LocalRepository apiClient, String str, int i) {
        this.kind = i;
        this.client = apiClient;
        this.attributeName = str;
    }
}
