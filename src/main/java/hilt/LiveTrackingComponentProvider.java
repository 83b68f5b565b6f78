/*
 * Lazily creates and caches the Hilt service component for a live tracking location service. On
 * the first provide call it gets the application's AppProvider entry point, takes its AppComponent
 * and builds a service component bound to the service. Later calls return the cached component.
 */
package hilt;

import android.app.Application;

import com.renbevan.apo.presentation.livetracking.service.LiveTrackingLocationService;

import Va.Provider;

import app.di.AppComponent;
import dagger.hilt.android.components.ServiceComponent;

import entrypoint.EntryPointLookup;
import entrypoints.AppProvider;

public final class LiveTrackingComponentProvider implements Provider {
    public final LiveTrackingLocationService service;
    public ServiceComponent component;

    public LiveTrackingComponentProvider(LiveTrackingLocationService service) {
        this.service = service;
    }

    @Override
    public final Object provide() {
        if (component == null) {
            Application app = service.getApplication();
            // The application must implement Provider. If it does not, provide throws
            // IllegalStateException naming the application class, and component stays null, so the
            // next call tries again.
            if (app instanceof Provider) {

                AppComponent fragmentComponent = ((AppComponent) (AppProvider) EntryPointLookup.INSTANCE.get(AppProvider.class, app)).getSelf();
                component = fragmentComponent.serviceComponentBuilder().service(service).build();
            } else {
                throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: " + app.getClass());
            }
        }

        return this.component;
    }
}
