package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api.AuthService
import app.api.ProductService
import app.service2.BaseUrlProvider
import app.core.ContextHolder
import app.service2.LocationClient
import app.service2.LocationSyncRepository
import app.service2.ProductServiceHolder
import app.interceptors.RequestHeaderInterceptor
import app.service2.ChatRoomState
import app.service2.StreamVideoManager
import app.service2.TncChatRepository
import app.sync3.TrackingRepositoryImpl
import app.sync3.TripRepositoryImpl
import com.google.gson.Gson
import com.renbevan.apo.presentation.brabetra.BrabeTraViewModel
import com.renbevan.apo.presentation.chatlist.ChatListViewModel
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import com.renbevan.apo.presentation.home.HomeViewModel
import com.renbevan.apo.presentation.login.LoginViewModel
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import config.EnvironmentConfig
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent as HiltViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import di.UseCaseFactory
import locating.LocationRepository
import providers.AppContextSource
import providers.ProviderHolder
import repository.ApiRepository
import repository.LocalStore
import repository.LoginRepository
import repository.ProductRepository
import q4.ChatService
import q4.TncChatService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * The component of one injected view model, built for each view model that Hilt's factories
 * create: it holds that view model's SavedStateHandle and builds the view model with its
 * dependencies from the app component. The backend services are on the configured base URL
 * (pref_debug "base_url"), the tracking API on the gateway ("gateway_url"), read when the view
 * model is built.
 */
class ViewModelScopeComponent(
    private val parent: DiComponent,
    private val savedStateHandle: SavedStateHandle,
) : HiltViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    private val context get() = parent.application

    private val api by lazy {
        Retrofit.Builder()
            .baseUrl(BaseUrlProvider(context).baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(RequestHeaderInterceptor(context)).build())
            .addConverterFactory(UseCaseFactory.GsonBodyConverters(Gson()))
            .build()
    }

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        BINDINGS.mapValues { (_, build) -> Provider { build() } }

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /** Builds the component of one view model; Hilt's factory gives it the SavedStateHandle. */
    class Builder(private val parent: DiComponent) : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder =
            apply { savedStateHandle = handle }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        override fun build(): HiltViewModelComponent = ViewModelScopeComponent(parent, savedStateHandle!!)
    }

    companion object {
        /** The view models that this component injects, each with how it is built. */
        val BINDINGS: Map<Class<out ViewModel>, ViewModelScopeComponent.() -> ViewModel> = mapOf(
            LoginViewModel::class.java to {
                val repository = ApiRepository(LoginRepository(api.create(AuthService::class.java)))
                LoginViewModel(repository, LocalStore(), repository)
            },
            BrabeTraViewModel::class.java to {
                BrabeTraViewModel(EnvironmentConfig(BaseUrlProvider(context)), context)
            },
            ChatListViewModel::class.java to {
                ChatListViewModel(parent.streamVideoProvider.get() as StreamVideoManager)
            },
            ChatRoomViewModel::class.java to {
                ChatRoomViewModel(
                    LocationRepository(LocationClient(context)),
                    parent.streamVideoProvider.get() as StreamVideoManager,
                    ChatRoomState(api.create(ChatService::class.java), context),
                    TncChatRepository(api.create(TncChatService::class.java)),
                )
            },
            HomeViewModel::class.java to {
                val trackingStore = TrackingRepositoryImpl(
                    LocationSyncRepository(
                        context,
                        UseCaseFactory.createLocationService(context),
                        parent.database.getLocationDao(),
                        parent.database.getDriverActivityDao(),
                    ),
                )
                HomeViewModel(
                    parent.streamVideoProvider.get() as StreamVideoManager,
                    TripRepositoryImpl(trackingStore),
                    ContextHolder(context),
                    trackingStore,
                )
            },
            MasterProductViewModel::class.java to {
                MasterProductViewModel(
                    ProductRepository(ProductServiceHolder(api.create(ProductService::class.java))),
                    ProviderHolder(AppContextSource(context)),
                    savedStateHandle,
                    context,
                )
            },
        )
    }
}
