/*
 * Stands in for Play services' obfuscated base of a client's connection callbacks: the client's
 * handler runs it on its own thread, and a subclass reports the outcome
 * (app.gms.connection.GmsConnectionResultHandler).
 */
package app.gms.connection;

import com.google.android.gms.common.ConnectionResult;

public abstract class GmsCallbackHandler {
    public final GmsServiceClient owner;
    public final int statusCode;
    public final Object extras;

    protected GmsCallbackHandler(GmsServiceClient owner, int statusCode, Object extras) {
        this.owner = owner;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    /** Reports a connection that did not succeed. */
    public abstract void deliverResult(ConnectionResult result);

    /** Reports a connection that succeeded; true when it was handled. */
    public abstract boolean handleSuccess();

    /** Runs on the client's handler: status 0 is a success, any other a failure of that code. */
    public final void run() {
        // Unlike Play services, this leaves the owner's connection state as it is and drops the
        // extras' pending intent.
        if (statusCode != 0 || !handleSuccess()) {
            deliverResult(new ConnectionResult(statusCode == 0 ? ConnectionResult.INTERNAL_ERROR : statusCode));
        }
    }
}
