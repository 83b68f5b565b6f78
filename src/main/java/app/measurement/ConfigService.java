/*
 * Stands as the engine's settings component. It only passes the shared context up and has no setup
 * step of its own.
 */
package app.measurement;

/**
 * The engine's stored-settings part, which components reach through
 * {@link AppComponent#getDataStore()} once it is initialized. It has nothing of its own to set up.
 */
public class ConfigService extends InitializableComponent {
    public ConfigService(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }
}
