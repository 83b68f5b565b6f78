/*
 * Stands in for Play services' obfuscated proxy of the remote service broker
 * (com.google.android.gms.common.internal.IGmsServiceBroker): it holds the bound service's binder,
 * as app.gms.connection.GmsServiceConnection makes it.
 */
package app.gms.connection;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Keeps the binder only, without the broker's calls.
 */
public class GmsServiceBroker implements IInterface {
    private final IBinder remote;

    public GmsServiceBroker(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
