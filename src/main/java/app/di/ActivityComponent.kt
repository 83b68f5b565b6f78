/*
 * Serves Hilt's view model factories for one activity. The keys come from the bound view model
 * list, and each factory request gets a builder that makes a fresh per-view-model component from
 * the app component.
 */
package app.di

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent

/**
 * The component of one activity instance, built anew for each activity from the retained
 * component: it keeps the app component and the retained component, so both are shared with the
 * activity's earlier instances. It is the entry point through which Hilt's view model factories
 * (the activity's default factory and hiltViewModel()) learn which view models it injects and get
 * the builder of their component.
 */
class ActivityComponent(
    @JvmField val parentComponent: AppComponent,
    @JvmField val retainedComponent: ViewModelComponent,
) : GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

    /**
     * Built from the two getters below, so the keys and the builder always come from the same
     * source.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder)

    /**
     * Every bound class maps to true, which marks it as a Hilt view model. Adding an entry to
     * BINDINGS is enough to list a new view model here.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> =
        ViewModelScopeComponent.BINDINGS.keys.associateWith { true }

    /**
     * Gives a new builder on each request, so every view model gets its own component and
     * SavedStateHandle.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
        ViewModelScopeComponent.Builder(parentComponent)
}
