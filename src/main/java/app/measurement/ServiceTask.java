/*
 * Runnable with two actions chosen by kind. Kind 0 stores the value as the session timeout and
 * logs it. Any other kind updates the owner's session time with the value and gives the context's
 * events a new empty AtomicReference.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceTask implements Runnable{

    /**
     * Session timeout for kind 0, otherwise the time handed to the manager.
     */
    public final long timeout;
    /**
     * The manager the task acts on.
     */
    public final MeasurementManager owner;

    public final int kind;

    public ServiceTask(MeasurementManager owner, long timeout, int kind) {
        this.kind = kind;
        this.timeout = timeout;
        this.owner = owner;
    }

    @Override
    public final void run() {
        long value;
        switch (kind) {
            case 0:
                value = this.timeout;
                // The value is stored with set, so a later task replaces any earlier timeout; no
                // range check is made.
                this.owner.getMeasurementContext().sessionTimeout.set(value);
                this.owner.getLogger()
                    .sessionLog
                    .log(Long.valueOf(value), "Session timeout duration set");
                return;
            default:
                value = this.timeout;
                MeasurementManager manager = this.owner;
                manager.updateSessionTime(value, true);
                ((MeasurementContext) manager.context).getEvents().setResult(new AtomicReference());
                return;
        }
    }
}
