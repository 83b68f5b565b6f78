/*
 * Base component that reaches shared services through its MeasurementContext. onStart checks that
 * the consent manager is non-null and then forwards to it. Each getter reads one field of the
 * context and checks that it is initialized before returning it.
 */
package app.measurement;

import core.BaseComponent;

public abstract class AppComponent extends BaseComponent {

    public AppComponent(MeasurementContext context) {
        super(context);
    }

    @Override
    public final void onStart() {
        ConsentManager consentManager = ((MeasurementContext) this.context).consentManager;
        MeasurementContext.requireNonNull(consentManager);
        consentManager.onStart();
    }

    public final MeasurementManager getMainService() {
        MeasurementManager measurementManager = ((MeasurementContext) this.context).measurementManager;
        // The check runs on every call, so a caller never receives a service that has not been
        // initialized.
        MeasurementContext.requireInitialized(measurementManager);
        return measurementManager;
    }

    public final ConfigService getDataStore() {
        ConfigService configService = ((MeasurementContext) this.context).configService;
        MeasurementContext.requireInitialized(configService);
        return configService;
    }

    public final EventScheduler getClock() {
        EventScheduler eventScheduler = ((MeasurementContext) this.context).eventScheduler;
        MeasurementContext.requireInitialized(eventScheduler);
        return eventScheduler;
    }
}
