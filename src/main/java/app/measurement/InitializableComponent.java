package app.measurement;

public abstract class InitializableComponent extends AppComponent {

    public boolean initialized;

    /**
     * Every constructed component adds one to the context's active count, whether or not it is
     * ever initialized.
     */
    public InitializableComponent(MeasurementContext context) {
        super(context);
        ((MeasurementContext) this.context).activeCount++;
    }

    /**
     * Initialization step of the subclass; when it returns false the component is counted and marked initialized here.
     */
    public abstract boolean doInitialize();

    /**
     * Initializes the component; fails when called twice.
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true result leaves the component uninitialized and uncounted, so initialize may be
        // called again.
        if (doInitialize()) {
            return;
        }
        ((MeasurementContext) this.context).initCount.incrementAndGet();
        initialized = true;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

}
