/*
 * Builds the retained-component ViewModel for an activity. It takes the app component from the
 * Application and wraps it in a ViewModelComponent held by a SessionRefreshTask.
 */
package viewmodelfactory

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.AppComponent
import app.di.ViewModelComponent
import dagger.hilt.internal.GeneratedComponentManager
import hilt.SessionRefreshTask

/**
 * Creates the view model that holds an activity's retained component ([SessionRefreshTask], which
 * clears the component's retained lifecycle when the activity is gone for good). The component
 * hangs from the app component that the owner's Application hands out, so the Application must
 * be a component manager. kind names the factory's use; 1, the retained component, is the one there is.
 */
class RetainedComponentFactory(
    val kind: Int,
    val owner: ComponentActivity,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // If the Application is not a GeneratedComponentManager, or its component is not an
        // AppComponent, the cast throws ClassCastException.
        val appComponent = (owner.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // Every request returns a SessionRefreshTask cast to T, whatever modelClass is.
        return SessionRefreshTask(ViewModelComponent(appComponent)) as T
    }
}
