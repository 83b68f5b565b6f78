/*
 * Mutable holder for one push message listener, null until a caller assigns it.
 */
package app.push2;

import com.moengage.pushbase.push.PushMessageListener;

public final class PushListenerHolder {

    public PushMessageListener listener;
}
