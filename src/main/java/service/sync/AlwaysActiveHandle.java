/*
 * Disposable that ignores dispose and always reports itself active.
 */
package service.sync;

import handle.Disposable;

public final class AlwaysActiveHandle implements Disposable {
    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
