/*
 * Gives Hilt a service component built from the application and one service. The nested Builder
 * collects the service and then builds the component.
 */
package di

import android.app.Application
import android.app.Service
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import locationtracking.LiveTrackingServiceInjector

/**
 * The service component that Hilt's ServiceComponentManager hands to a service: it carries the
 * app-level scope ([singletonComponent], the application whose context the use cases are built
 * on) and the service it was built for.
 */
class ServiceComponentImpl(
    @JvmField val singletonComponent: Application,
    @JvmField val service: Service,
) : ServiceComponent, LiveTrackingServiceInjector {

    /**
     * Builds a [ServiceComponentImpl] for one service; the app-level component hands it out as its
     * service component builder.
     */
    class Builder(private val application: Application) : ServiceComponentBuilder {
        /**
         * Null until service() is called.
         */
        private var service: Service? = null

        /**
         * apply returns this builder, so calls chain; a second call replaces the service.
         */
        override fun service(service: Service): ServiceComponentBuilder = apply { this.service = service }

        /**
         * build before service() throws IllegalStateException with the message service must be
         * set; each build returns a new component.
         */
        override fun build(): ServiceComponent =
            ServiceComponentImpl(application, checkNotNull(service) { "service must be set" })
    }
}
