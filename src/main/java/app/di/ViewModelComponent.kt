/*
 * Stands as the activity's retained component and hands itself out in that role. It inherits its
 * single retained lifecycle from SessionHolder.
 */
package app.di

import dagger.hilt.internal.GeneratedComponent
import hilt.ComponentBuilderEntryPoint

/**
 * The retained component of one activity: it lives in a view model, so it survives configuration
 * changes, and it hangs from the app component. It is its own retained component, which the
 * activity component built from it shares. Its retained lifecycle ([SessionHolder]) is cleared
 * through [hilt.SessionEntryPoint] when its view model is.
 */
class ViewModelComponent(
    @JvmField val parentComponent: AppComponent,
) : SessionHolder(), GeneratedComponent, ComponentBuilderEntryPoint, hilt.SessionEntryPoint {

    /**
     * Points at this very object, so an activity component built with it shares this instance and
     * its lifecycle.
     */
    @JvmField
    val retainedComponent: ViewModelComponent = this
}
