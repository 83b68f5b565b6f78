/*
 * Stands in for Play services' client of a bound Google service under its renamed name (the
 * library keeps these members under shrunk names): its connection state, the broker of the bound
 * service, and a main-thread handler that reports results to its callbackHandler. Message 7 runs a
 * callback handler; 4 and 5 are a failed bind; 6 is a lost connection.
 */
package app.gms.connection;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.atomic.AtomicInteger;

public class GmsServiceClient {

    /** Told of each connection outcome. */
    public interface ResultCallback {
        void onResult(ConnectionResult result);
    }

    public final Object stateLock = new Object();
    public final Object brokerLock = new Object();
    public final AtomicInteger connectionCounter = new AtomicInteger();
    public int connectionState = 1;
    public boolean reconnectPending;
    public GmsServiceBroker serviceBroker;
    public ResultCallback callbackHandler;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // A failure tagged with an older connection counter belongs to an earlier bind.
            if ((message.what == 4 || message.what == 5) && message.arg1 != connectionCounter.get()) {
                return;
            }
            switch (message.what) {
                case 7:
                    ((GmsCallbackHandler) message.obj).run();
                    break;
                case 4:
                case 5:
                    synchronized (stateLock) {
                        connectionState = 1;
                    }
                    report(new ConnectionResult(message.arg2));
                    break;
                case 6:
                    synchronized (stateLock) {
                        connectionState = 1;
                    }
                    // Play services reports 6 as a suspension with arg2's cause, not as a failed
                    // connection.
                    report(new ConnectionResult(ConnectionResult.SERVICE_DISABLED));
                    break;
                default:
                    break;
            }
        }
    };

    private void report(ConnectionResult result) {
        if (callbackHandler != null) {
            callbackHandler.onResult(result);
        }
    }
}
