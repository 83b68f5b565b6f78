/*
 * Cancels a posted callback: dispose removes the stored Runnable from the owner's handler, so it
 * must be the same instance that was posted.
 */
package android.coroutines;

import dispatch.Disposable;

public final class HandlerDisposable implements Disposable {

    public final HandlerOwner owner;

    public final Runnable runnable;

    public HandlerDisposable(HandlerOwner owner, Runnable runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        owner.handler.removeCallbacks(runnable);
    }
}
