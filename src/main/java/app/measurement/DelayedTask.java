/*
 * Message task whose runTask picks an action by kind. Kind 0 flushes the owner's events. Any other
 * kind schedules the owner's send timer with a delay of 2000, but only while data collection is
 * enabled.
 */
package app.measurement;

public final class DelayedTask extends MessageTask {

    /**
     * The manager the task acts on.
     */
    public final MeasurementManager owner;

    public final int kind;

    public DelayedTask(MeasurementManager owner, TaskScheduler scheduler, int kind) {
        super(scheduler);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void runTask() {
        switch (kind) {
            case 0:
                this.owner.flushEvents();
                return;
            default:
                MeasurementManager manager = this.owner;
                if (((MeasurementContext) manager.context).isDataCollectionEnabled()) {
                    manager.sendTimer.schedule(2000L);
                }
                return;
        }
    }
}
