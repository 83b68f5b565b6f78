/*
 * Builds Hilt view models by hand. BINDINGS maps each view model class to a build function,
 * getHiltViewModelMap wraps those functions as providers, and the Builder creates one component
 * per view model with its SavedStateHandle. Dependencies are pulled from the app component at
 * build time, and its untyped providers are cast to the concrete types each constructor needs.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.service2.AuthRepository
import app.service2.ProductServiceHolder
import app.service2.ChatRoomState
import app.service2.StreamVideoManager
import app.core.ContextHolder
import app.service2.TncChatRepository
import app.sync3.TripRepositoryImpl
import com.renbevan.apo.presentation.brabetra.BrabeTraViewModel
import com.renbevan.apo.presentation.chatlist.ChatListViewModel
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import com.renbevan.apo.presentation.home.HomeViewModel
import com.renbevan.apo.presentation.login.LoginViewModel
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent as HiltViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import providers.AppContextSource
import providers.ProviderHolder
import repository.ApiRepository
import repository.LocalStore
import repository.LoginRepository
import repository.ProductRepository
import javax.inject.Provider

/**
 * The component of one injected view model, built for each view model that Hilt's factories
 * create: it holds that view model's SavedStateHandle and builds the view model with its
 * dependencies from the app component (clients, repositories and the video/chat helper).
 */
class ViewModelScopeComponent(
    private val parent: AppComponent,
    private val savedStateHandle: SavedStateHandle,
) : HiltViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * This is a getter, so the app component's context is read on every build rather than captured
     * once.
     */
    private val context get() = parent.dependencies.context

    /**
     * The cast happens on each read. A provider that yields another type throws ClassCastException
     * when a chat view model is built.
     */
    private val streamVideoManager get() = parent.chatService.get() as StreamVideoManager

    /**
     * Each provider call runs the build function with this component as its receiver, so every get
     * makes a new view model.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        BINDINGS.mapValues { (_, build) -> Provider { build() } }

    /**
     * No assisted view models are bound here.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /** Builds the component of one view model; Hilt's factory gives it the SavedStateHandle. */
    class Builder(private val parent: AppComponent) : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder =
            apply { savedStateHandle = handle }

        // The lifecycle is not kept; the builder returns itself unchanged.
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        // Hilt sets the handle before build. Calling build without a handle throws a
        // NullPointerException.
        override fun build(): HiltViewModelComponent = ViewModelScopeComponent(parent, savedStateHandle!!)
    }

    /**
     * Shared by all components: ActivityComponent reads its keys, and each component runs its
     * entries.
     */
    companion object {
        /** The view models that this component injects, each with how it is built. */
        val BINDINGS: Map<Class<out ViewModel>, ViewModelScopeComponent.() -> ViewModel> = mapOf(
            LoginViewModel::class.java to {
                // One repository instance is passed twice below, so both constructor slots share
                // its state.
                val repository = ApiRepository(LoginRepository((parent.authDataSource.get() as AuthRepository).authService))
                LoginViewModel(repository, LocalStore(context, AppComponent.provideLocationTrackingUseCase(parent)), repository)
            },
            BrabeTraViewModel::class.java to {
                BrabeTraViewModel(AppComponent.createBrabeTraHelper(parent), context)
            },
            ChatListViewModel::class.java to {
                ChatListViewModel(streamVideoManager)
            },
            ChatRoomViewModel::class.java to {
                ChatRoomViewModel(
                    AppComponent.provideLocationUseCase(parent),
                    streamVideoManager,
                    parent.chatRepository.get() as ChatRoomState,
                    parent.settingsRepository.get() as TncChatRepository,
                )
            },
            HomeViewModel::class.java to {
                // The same tracking store goes to the trip repository and to the view model, so
                // both see one state.
                val trackingStore = AppComponent.provideLocationTrackingUseCase(parent)
                HomeViewModel(streamVideoManager, TripRepositoryImpl(trackingStore), ContextHolder(context), trackingStore)
            },
            MasterProductViewModel::class.java to {
                // Only this view model takes the component's SavedStateHandle.
                MasterProductViewModel(
                    ProductRepository(parent.productRepository.get() as ProductServiceHolder),
                    ProviderHolder(AppContextSource(context)),
                    savedStateHandle,
                    context,
                )
            },
        )
    }
}
