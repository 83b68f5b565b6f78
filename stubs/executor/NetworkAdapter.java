package executor;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Stands in for a bundled library's adapter over a connected service's binder (the merged runnable
 * names it like the project's own network.NetworkAdapter, which is another class).
 */
public class NetworkAdapter {
    public final IBinder binder;

    public NetworkAdapter(IBinder binder) throws RemoteException {
        this.binder = binder;
    }
}
