/*
 * Immutable pair joining a Provider to an InputConnectionHolder; both are final, set only in the
 * constructor, and null is not rejected.
 */
package chat.annotations;

import app.provider.Provider;

import app.core2.InputConnectionHolder;

public final class ProviderStorePair {
    public final Provider provider;

    public final InputConnectionHolder store;

    public ProviderStorePair(Provider provider, InputConnectionHolder store) {
        this.provider = provider;
        this.store = store;
    }
}
