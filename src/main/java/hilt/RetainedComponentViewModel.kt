package hilt

import androidx.lifecycle.ViewModel
import app.di.ViewModelComponent

/**
 * Keeps an activity's retained component in the activity's view model store, so the component
 * outlives configuration changes.
 */
class RetainedComponentViewModel(
    val component: ViewModelComponent,
) : ViewModel()
