/*
 * Runnable that stores a new default data-collection state on the owner's context. It logs a
 * warning when the default already had that value, and logs at info level unless the effective
 * state changed to match the new default. The owner's finish is called on every path.
 */
package app.measurement;

/**
 * Task that changes the default data collection state.
 */
public final class DataCollectionTask implements Runnable{

    /**
     * Default data collection state. True means enabled, false disabled.
     */
    public final boolean enabled;
    /**
     * The manager whose context is updated.
     */
    public final MeasurementManager owner;


    public DataCollectionTask(
            MeasurementManager owner,
            boolean enabled) {
        this.enabled = enabled;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MeasurementManager manager = this.owner;
        MeasurementContext context = (MeasurementContext) manager.context;
        // The effective state is read before the write so that it can be compared afterwards.
        boolean wasEnabled = context.isEnabled();
        // A null previous default counts as false, so setting false when no default was set also
        // triggers the warning.
        boolean oldState = context.dataCollectionDefault != null
                && context.dataCollectionDefault.booleanValue();
        context.dataCollectionDefault = this.enabled;
        if (oldState == this.enabled) {
            AnalyticsLogger logger = context.logger;
            MeasurementContext.requireNonNull(logger);
            logger.warnLog
                .log(Boolean.valueOf(this.enabled), "Default data collection state already set to");
        }
        if (context.isEnabled()
                != wasEnabled
                && context.isEnabled()
                == (context.dataCollectionDefault != null && context.dataCollectionDefault.booleanValue())) {
            manager.finish();
            return;
        }
        AnalyticsLogger logger = context.logger;
        MeasurementContext.requireNonNull(logger);
        logger.infoLog.logBoth(Boolean.valueOf(this.enabled), Boolean.valueOf(wasEnabled),
            "Default data collection is different than actual status");
        manager.finish();
    }
}
