/*
 * ServiceConnection that turns bind callbacks into messages on the client's Handler, so the client
 * reacts on that handler's thread. A connect with a binder stores a service broker under
 * brokerLock and posts code 7 with a result handler. A connect with a null binder posts 4 or 5,
 * depending on the client state, and a disconnect clears the broker and posts 6.
 */
package app.gms.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final GmsServiceClient client;
    /**
     * Sent as arg1 on the connect-success and disconnect messages.
     */
    public final int startId;

    public GmsServiceConnection(GmsServiceClient gmsClient, int i) {
        this.client = gmsClient;
        this.startId = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        GmsServiceClient client = this.client;
        // A null binder means the bind failed; report it through the client's handler.
        if (iBinder == null) {
            int state;
            synchronized (client.stateLock) {
                state = client.connectionState;
            }
            int what;
            // Only state 3 sets reconnectPending and switches the code from 4 to 5. The message
            // carries the current connectionCounter value and 16.
            if (state == 3) {
                client.reconnectPending = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = client.handler;
            handler.sendMessage(handler.obtainMessage(what, client.connectionCounter.get(), 16));
            return;
        }
        synchronized (client.brokerLock) {
            GmsServiceClient client1 = this.client;
            IInterface iface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // queryLocalInterface returns a local GmsServiceBroker only when the binder lives in
            // this process; otherwise the raw binder is wrapped in a new GmsServiceBroker.
            client1.serviceBroker = iface != null && iface instanceof GmsServiceBroker ? (GmsServiceBroker) iface : new GmsServiceBroker(iBinder);
        }
        GmsServiceClient client1 = this.client;
        int startId = this.startId;
        client1.getClass();
        GmsConnectionResultHandler resultHandler = new GmsConnectionResultHandler(client1, 0);
        Handler handler = client1.handler;
        handler.sendMessage(handler.obtainMessage(7, startId, -1, resultHandler));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        GmsServiceClient client;
        synchronized (this.client.brokerLock) {
            client = this.client;
            client.serviceBroker = null;
        }
        int startId = this.startId;
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(6, startId, 1));
    }
}
