package app.di

import dagger.hilt.internal.GeneratedComponent
import hilt.ComponentBuilderEntryPoint

/**
 * The retained component of one activity: it lives in a view model, so it survives configuration
 * changes, and it hangs from the app component. It is its own retained component, which the
 * activity component built from it shares.
 */
class ViewModelComponent(
    @JvmField val parentComponent: AppComponent,
) : GeneratedComponent, ComponentBuilderEntryPoint {

    @JvmField
    val retainedComponent: ViewModelComponent = this
}
