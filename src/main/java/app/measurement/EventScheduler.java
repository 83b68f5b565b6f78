/*
 * The engine's clock component. It only passes the shared context up to InitializableComponent and
 * has no setup of its own.
 */
package app.measurement;

/**
 * The engine's timing part, which components reach through {@link AppComponent#getClock()} once
 * it is initialized. It has nothing of its own to set up.
 */
public class EventScheduler extends InitializableComponent {
    public EventScheduler(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }
}
