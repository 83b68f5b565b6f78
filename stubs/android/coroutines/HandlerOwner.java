/*
 * Carries one public Handler, set once in the constructor.
 */
package android.coroutines;

import android.os.Handler;

/**
 * Stands in for kotlinx.coroutines-android's handler dispatcher under its renamed name, as
 * HandlerDisposable reads it: the handler it posts to.
 */
public class HandlerOwner {
    public final Handler handler;

    public HandlerOwner(Handler handler) {
        this.handler = handler;
    }
}
