/*
 * Wires the app's object graph as one provider field per dependency, each holding a
 * ProviderFactory whose index picks the object that factory builds. A branch reaches its own
 * dependencies by calling get() on sibling fields. Fields are assigned in declaration order, but
 * factories only keep a reference to the component and build nothing until get() is called. So a
 * branch may read any field, whatever its position. The companion helpers build further objects
 * from these providers, and createHttpClientBuilder is the starting point for each HTTP client in
 * ProviderFactory.
 */
package app.di

import android.app.Application
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import di.ServiceComponentImpl

import app.interceptors.DeviceInfoInterceptor
import app.service2.BaseUrlProvider
import app.service2.LocationClient
import app.service2.LocationSyncRepository
import locating.LocationRepository as LocationUseCase
import app.sync3.TrackingRepositoryImpl
import chucker.ChuckerInterceptor
import dagger.hilt.internal.GeneratedComponent
import components.GeneratedComponentManager
import di.scoped.LazyProvider
import di.scoped.ScopedProvider
import entrypoints.AppProvider
import http.HttpClientBuilder
import java.util.concurrent.TimeUnit
import logging.LoggingInterceptor
import modules.AppDependencies
import Rg.a_2 as Provider
import config.EnvironmentConfig
import dagger.hilt.components.SingletonComponent as ComponentMarker

/**
 * Acts as Hilt's singleton component and as the AppProvider entry point; dependencies supplies the
 * Context that most construction branches use.
 */
class AppComponent(val dependencies: AppDependencies) : ComponentMarker, GeneratedComponent, GeneratedComponentManager<Any>, AppProvider {

    /**
     * Lets blocks whose receiver shadows this, such as the apply block of interceptorProvider,
     * still pass the component. It must stay declared above such fields, or it would still be null
     * when they are initialised.
     */
    val self = this

    /** Builds the component of a service (the trip-tracking service's) on the app's context. */
    override fun serviceComponentBuilder(): ServiceComponentBuilder =
        ServiceComponentImpl.Builder(dependencies.context.applicationContext as Application)

    companion object {
        // Takes the LocationSyncRepository from the index 9 provider; the cast throws
        // ClassCastException if that provider yields any other type.
        fun provideLocationTrackingUseCase(component: AppComponent): TrackingRepositoryImpl = component.run {
            TrackingRepositoryImpl(
                database = locationTrackingRepository.get() as LocationSyncRepository,
            )
        }

        // Wraps the LocationClient produced by the index 17 provider.
        fun provideLocationUseCase(component: AppComponent): LocationUseCase = component.run {
            LocationUseCase(
                source = locationRepository.get() as LocationClient,
            )
        }

        // Returns a new builder on each call, so the interceptors and authenticator that
        // ProviderFactory adds for one client never reach another. Each builder starts with a 10
        // second connect timeout and a DeviceInfoInterceptor.
        fun createHttpClientBuilder(component: AppComponent): HttpClientBuilder = component.run {
            // The logging and Chucker interceptors are resolved but not attached to the client.
            val logging = loggingInterceptor.get() as LoggingInterceptor
            val chucker = chuckerInterceptor.get() as ChuckerInterceptor
            HttpClientBuilder().apply {
                connectTimeout(10L, TimeUnit.SECONDS)
                // First in the interceptor list; callers only append after it.
                interceptors.add(DeviceInfoInterceptor(dependencies.context))
            }
        }

        // Passes the BaseUrlProvider from index 4 into an EnvironmentConfig.
        fun createBrabeTraHelper(component: AppComponent): EnvironmentConfig = component.run {
            EnvironmentConfig(
                brabeTraRepository.get() as BaseUrlProvider,
            )
        }
    }

    /**
     * Index 4: a BaseUrlProvider on the app context. Indexes 3, 11 and 13 all obtain it, and 3 and
     * 13 take their base URL from it.
     */
    val brabeTraRepository: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 4,
        ),
    )

    /**
     * Index 5: the JSON converter shared by the clients of indexes 3, 11 and 16; index 13 makes
     * its own instead.
     */
    val converterFactory: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 5,
        ),
    )

    /**
     * Index 6: a LoggingInterceptor, read only by createHttpClientBuilder.
     */
    val loggingInterceptor: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 6,
        ),
    )

    val chuckerInterceptor: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 7,
        ),
    )

    /**
     * Index 3: the main REST client, from which indexes 2, 19, 21 and 23 create their service
     * interfaces.
     */
    val retrofit: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 3,
        ),
    )

    val chatApi: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 2,
        ),
    )

    /**
     * Index 1: a ChatRoomState built on the ChatService of index 2.
     */
    val chatRepository: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 1,
        ),
    )

    /**
     * Index 0: a StreamVideoManager; one get() here cascades through indexes 1, 2, 3, 4 and 5.
     */
    val chatService: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 0,
        ),
    )

    /**
     * Index 13: an AuthService on a client of its own, with neither a RequestHeaderInterceptor nor
     * an authenticator.
     */
    val authApi: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 13,
        ),
    )

    /**
     * Index 12 builds a ChatRepository on the AuthService of index 13; the clients of indexes 11
     * and 16 wrap it in a ChatAuthenticator.
     */
    val authRepository: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 12,
        ),
    )

    /**
     * Index 11: the gateway REST client, whose base URL comes from debug preferences.
     */
    val gatewayRetrofit: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 11,
        ),
    )

    val storeApi: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 10,
        ),
    )

    /**
     * Index 14: the Room database named apo_database.
     */
    val database: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 14,
        ),
    )

    /**
     * Index 9: combines the gateway LocationService with two DAOs of the database.
     */
    val locationTrackingRepository: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 9,
        ),
    )

    /**
     * Index 8, set up by hand as a LazyProvider instead of through ScopedProvider.wrap like its
     * siblings.
     */
    val interceptorProvider: Provider<Any> = LazyProvider().apply {
        instance = LazyProvider.UNINITIALIZED
        // Uses self because inside apply, this is the LazyProvider.
        delegate = ProviderFactory(
            component = self,
            index = 8,
        )
    }

    /**
     * Index 16: the CdnService, on a client with header, retry and authentication handling.
     */
    val chatGatewayApi: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 16,
        ),
    )

    /**
     * Index 15: a ChatFileUploader fed from chatGatewayApi.
     */
    val cdnRepository: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 15,
        ),
    )

    val locationRepository: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 17,
        ),
    )

    val settingsApi: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 19,
        ),
    )

    /**
     * Index 18: a TncChatRepository on the TncChatService of index 19.
     */
    val settingsRepository: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 18,
        ),
    )

    val authRetrofitApi: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 21,
        ),
    )

    /**
     * Index 20: an AuthRepository on the AuthService of index 21, which is separate from the one
     * of index 13.
     */
    val authDataSource: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 20,
        ),
    )

    val productApi: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 23,
        ),
    )

    /**
     * Index 22: a ProductServiceHolder on the ProductService of index 23.
     */
    val productRepository: Provider<Any> = ScopedProvider.wrap(
        ProviderFactory(
            component = this,
            index = 22,
        ),
    )

}
