package app.di

import dagger.hilt.internal.GeneratedComponent

/**
 * The component of one activity instance, built anew for each activity from the retained
 * component: it keeps the app component and the retained component, so both are shared with the
 * activity's earlier instances.
 */
class ActivityComponent(
    @JvmField val parentComponent: DiComponent,
    @JvmField val retainedComponent: ViewModelComponent,
) : GeneratedComponent
