/*
 * Callback handler that reports a connection result to the client's callbackHandler. deliverResult
 * forwards the given ConnectionResult, while handleSuccess forwards RESULT_SUCCESS and returns
 * true.
 */
package app.gms.connection;

import com.google.android.gms.common.ConnectionResult;

public final class GmsConnectionResultHandler extends GmsCallbackHandler {
    public final GmsServiceClient client;

    public GmsConnectionResultHandler(GmsServiceClient gmsClient, int i) {
        // The base handler gets the client, the given int and null.
        super(gmsClient, i, null);
        this.client = gmsClient;
    }

    @Override
    public final void deliverResult(ConnectionResult connectionResult) {
        GmsServiceClient client = this.client;
        client.getClass();
        client.callbackHandler.onResult(connectionResult);
        System.currentTimeMillis();
    }

    @Override
    public final boolean handleSuccess() {
        client.callbackHandler.onResult(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}
