/*
 * Runnable that fills a shared AtomicReference with one flag read for the app's package name, then
 * wakes one thread waiting on that reference. Kind 0 reads a string flag for CHECKED_FLAG; any
 * other kind reads a flag value for OTHER_FLAG. The write and the notify happen while holding the
 * reference's monitor. A waiter that checks the reference and calls wait under the same monitor
 * therefore cannot miss the result.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaitTask implements Runnable{
    public final AtomicReference result;
    /**
     * The instance of the {@link MeasurementManager}.
     */
    public final MeasurementManager owner;

    public final int kind;

    public ResultWaitTask(
            MeasurementManager owner,
            AtomicReference result, int kind) {
        this.kind = kind;
        this.result = result;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                synchronized (this.result) {
                    try {
                        AtomicReference atomicReference = this.result;
                        MeasurementContext context = (MeasurementContext) this.owner.context;
                        FlagStore flagStore = context.flagStore;
                        atomicReference.set(flagStore
                            .getStringFlag(
                                context.getSettings()
                                    .getPackageName(),
                                VideoStyle.CHECKED_FLAG));
                    } finally {
                        // This is in finally so that a waiter is woken even when the read throws;
                        // the reference then keeps its previous value.
                        this.result.notify();
                    }
                }
                return;
            default:
                synchronized (this.result) {
                    try {
                        AtomicReference atomicReference = this.result;
                        MeasurementContext context = (MeasurementContext) this.owner.context;
                        FlagStore flagStore = context.flagStore;
                        atomicReference.set(flagStore
                            .getFlagValue(
                                context.getSettings()
                                    .getPackageName(),
                                VideoStyle.OTHER_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
        }
    }
}
