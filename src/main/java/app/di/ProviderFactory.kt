/*
 * Builds each object of AppComponent's graph in a single switch on index. Every branch constructs
 * one object and gets its dependencies by calling get() on the component's other provider fields,
 * so a single call can cascade: index 0 pulls 1, which pulls 2, then 3, then 4 and 5. Resolution
 * happens inside the branch at call time, so the component can create all factories before any
 * field they read is set. Branches 3, 11, 13 and 16 each start from a fresh builder, add
 * interceptors or an authenticator, and wrap the result in a REST client. An index outside 0 to 23
 * throws AssertionError carrying that index.
 */
package app.di

import app.api.AuthService
import app.api.CdnService
import app.api.ProductService
import app.chat.media.ChatFileUploader
import android.app.Application
import app.interceptors.RequestHeaderInterceptor
import app.service2.AuthRepository
import app.service2.BaseUrlProvider
import app.service2.ChatRepository
import app.service2.ChatRoomState
import app.service2.LocationClient
import app.service2.LocationSyncRepository
import app.service2.ProductServiceHolder
import app.service2.StreamVideoManager
import app.service2.TncChatRepository
import auth.ChatAuthenticator
import builders.RestClientBuilder
import chucker.ChuckerInterceptor
import com.renbevan.apo.data.local.DatabaseStorage
import di.UseCaseFactory.GsonBodyConverters as JsonConverterFactory
import g4.StreamConfig
import http.HttpClient
import java.util.Collections
import java.util.LinkedList
import json.JsonMapper
import com.google.gson.internal.Excluder as ExclusionPolicy
import jsonsupport.TypeSupport
import logging.LoggingInterceptor
import network.RetryInterceptor
import Rg.a_2 as Provider
import q4.ChatService
import q4.LocationService
import q4.TncChatService
import retrofit2.Retrofit as RestClient
import androidx.room.Room as DatabaseFactory
import repository.UploadRepository

/**
 * index is fixed at construction and selects the branch that get() runs.
 */
class ProviderFactory(val component: AppComponent, val index: Int) : Provider<Any> {

    /**
     * component.run puts the component's fields and dependencies in scope as bare names in every
     * branch.
     */
    override fun get(): Any = component.run {
        when (index) {
            // StreamConfig gets the application context, while the manager gets
            // dependencies.context as given.
            0 -> StreamVideoManager(
                context = dependencies.context,
                environment = chatRepository.get() as ChatRoomState,
                config = StreamConfig(dependencies.context.applicationContext as Application),
            )
            1 -> ChatRoomState(
                chatService = chatApi.get() as ChatService,
                appContext = dependencies.context,
            )
            // Creates the ChatService implementation from the index 3 client on each call of this
            // branch.
            2 -> (retrofit.get() as RestClient).create(ChatService::class.java)
            3 -> (brabeTraRepository.get() as BaseUrlProvider).run {
                val factory = converterFactory.get() as JsonConverterFactory
                // A fresh builder, so the RequestHeaderInterceptor added below stays on this
                // client alone.
                val httpClientBuilder = AppComponent.createHttpClientBuilder(component)
                // Added after the shared builder's DeviceInfoInterceptor, so both
                // run, in that order.
                httpClientBuilder.interceptors.add(RequestHeaderInterceptor(dependencies.context))
                val httpClient = HttpClient(httpClientBuilder)
                RestClientBuilder(16).apply {
                    // this@run selects the BaseUrlProvider's baseUrl rather than anything on the
                    // builder receiver.
                    baseUrl(this@run.baseUrl)
                    (converterFactories as ArrayList<Any>).add(factory)
                    // The finished client becomes the call factory, so every request of this REST
                    // client passes through its interceptors.
                    callFactory = httpClient
                }.build()
            }
            4 -> BaseUrlProvider(
                appContext = dependencies.context,
            )
            5 -> {
                // Builds the JSON mapper with default settings for the converter factory.
                val exclusionPolicy = ExclusionPolicy.DEFAULT
                // All four collections start empty and nothing is added to them, so the mapper
                // gets default settings.
                val instanceCreators = HashMap<Any, Any>()
                val typeAdapterFactories = ArrayList<Any>()
                val hierarchyFactories = ArrayList<Any>()
                val accessFilters = LinkedList<Any>()
                val size = typeAdapterFactories.size
                // With both lists empty, size is 0 and capacity is 0 + 0 + 3 = 3.
                val capacity = hierarchyFactories.size + size + 3
                val allFactories = ArrayList<Any>(capacity)
                allFactories.addAll(typeAdapterFactories)
                // Resulting order is the type factories reversed, then the hierarchy factories
                // reversed; with empty inputs, allFactories stays empty.
                Collections.reverse(allFactories)
                val reversedHierarchyFactories = ArrayList<Any>(hierarchyFactories)
                Collections.reverse(reversedHierarchyFactories)
                allFactories.addAll(reversedHierarchyFactories)
                val typeSupportEnabled = TypeSupport.ENABLED
                // Copies rather than the local collections go into the mapper.
                val instanceCreatorsCopy = HashMap<Any, Any>(instanceCreators)
                ArrayList<Any>(typeAdapterFactories)
                ArrayList<Any>(hierarchyFactories)
                val accessFiltersCopy = ArrayList<Any>(accessFilters)
                val jsonMapper = JsonMapper(exclusionPolicy, instanceCreatorsCopy, allFactories, accessFiltersCopy)
                JsonConverterFactory(jsonMapper)
            }
            6 -> LoggingInterceptor().apply {
                level = 4
            }
            7 -> ChuckerInterceptor()
            // InterceptorProvider receives this factory itself, the one at index 8.
            8 -> InterceptorProvider(this@ProviderFactory)
            // Reads the database provider twice, once per DAO: remoteSource gets the driver
            // activity DAO and database gets the location DAO.
            9 -> LocationSyncRepository(
                context = dependencies.context,
                locationTrackingService = storeApi.get() as LocationService,
                remoteSource = (database.get() as DatabaseStorage).getDriverActivityDao(),
                database = (database.get() as DatabaseStorage).getLocationDao(),
            )
            // Creates LocationService from the gateway client of index 11.
            10 -> (gatewayRetrofit.get() as RestClient).create(LocationService::class.java)
            11 -> (brabeTraRepository.get() as BaseUrlProvider).run {
                val factory = converterFactory.get() as JsonConverterFactory
                val httpClientBuilder = AppComponent.createHttpClientBuilder(component)
                // Taking ChatRepository from index 12, whose AuthService sits on the separate
                // client of index 13, keeps construction free of a cycle back into this branch.
                val chatAuthenticator = ChatAuthenticator(authRepository.get() as ChatRepository)
                httpClientBuilder.interceptors.add(RequestHeaderInterceptor(dependencies.context))
                // Set on the builder before HttpClient is made from it, so the client carries it.
                httpClientBuilder.authenticator = chatAuthenticator
                val httpClient = HttpClient(httpClientBuilder)
                RestClientBuilder(16).apply {
                    // The gateway URL can be overridden in the debug preferences.
                    val gatewayUrl = context.applicationContext
                        .getSharedPreferences("pref_debug", 0)
                        .getString("gateway_url", "https://api-gateway.example/")
                    // getString is typed nullable, so the same default is applied again here.
                    baseUrl(gatewayUrl ?: "https://api-gateway.example/")
                    (converterFactories as ArrayList<Any>).add(factory)
                    callFactory = httpClient
                }.build()
            }
            12 -> ChatRepository(
                authService = authApi.get() as AuthService,
                appContext = dependencies.context,
            )
            // Builds a dedicated REST client and creates AuthService from it at once; no provider
            // keeps the client itself.
            13 -> (brabeTraRepository.get() as BaseUrlProvider).run {
                val httpClientBuilder = AppComponent.createHttpClientBuilder(component)
                RestClientBuilder(16).apply {
                    baseUrl(this@run.baseUrl)
                    (converterFactories as ArrayList<Any>).add(JsonConverterFactory(JsonMapper()))
                    callFactory = HttpClient(httpClientBuilder)
                }.build()
            }.create(AuthService::class.java)
            // Builds the Room database named apo_database with the DatabaseStorage schema on the
            // given context.
            14 -> DatabaseFactory.databaseBuilder(dependencies.context, DatabaseStorage::class.java, "apo_database").build() as DatabaseStorage
            15 -> ChatFileUploader(
                context = dependencies.context,
                repository = chatGatewayApi.get() as UploadRepository,
            )
            // Starts from the shared builder without a BaseUrlProvider; the base URL comes from
            // the cdn_url debug preference instead.
            16 -> AppComponent.createHttpClientBuilder(component).let { httpClientBuilder ->
                val headerInterceptor = RequestHeaderInterceptor(dependencies.context)
                val chatAuthenticator = ChatAuthenticator(authRepository.get() as ChatRepository)
                val factory = converterFactory.get() as JsonConverterFactory
                httpClientBuilder.interceptors.add(headerInterceptor)
                // Of the four clients, only this one gets a network interceptor.
                httpClientBuilder.networkInterceptors.add(RetryInterceptor(2))
                httpClientBuilder.authenticator = chatAuthenticator
                val httpClient = HttpClient(httpClientBuilder)
                RestClientBuilder(16).apply {
                    // The !! throws NullPointerException if getString yields null, where index 11
                    // falls back to its default.
                    baseUrl(dependencies.context.getSharedPreferences("pref_debug", 0).getString("cdn_url", "https://chat-gateway.example/")!!)
                    (converterFactories as ArrayList<Any>).add(factory)
                    callFactory = httpClient
                }.build()
            }.create(CdnService::class.java)
            // Index 17 builds the client with nothing but the app context.
            17 -> LocationClient(
                context = dependencies.context,
            )
            18 -> TncChatRepository(
                tncChatService = settingsApi.get() as TncChatService,
            )
            // TncChatService comes from the main client of index 3, like indexes 2, 21 and 23.
            19 -> (retrofit.get() as RestClient).create(TncChatService::class.java)
            20 -> AuthRepository(
                authService = authRetrofitApi.get() as AuthService,
            )
            // A second AuthService, on the main client with header interceptor and shared
            // converter, distinct from the one of index 13.
            21 -> (retrofit.get() as RestClient).create(AuthService::class.java)
            22 -> ProductServiceHolder(
                masterProductService = productApi.get() as ProductService,
            )
            // ProductService from the main client; index 22 wraps it.
            23 -> (retrofit.get() as RestClient).create(ProductService::class.java)
            else -> throw AssertionError(index)
        }
    }
}
