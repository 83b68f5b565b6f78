/*
 * Lazily builds and caches a dependency-injection component for an activity. A mode-0 holder
 * builds an activity component from the retained component that an inner mode-1 holder supplies
 * through an entry point. A mode-1 holder gets its component from a ViewModel in the activity's
 * store, so that component outlives a single activity instance. Each holder creates its component
 * at most once, guarded by double-checked locking.
 */
package hilt

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.di.ViewModelComponent
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import entrypoint.EntryPointLookup
import viewmodelfactory.RetainedComponentFactory

public class ComponentManagerHolder(
    val activity: ComponentActivity,
    val factoryMode: Int,
) : GeneratedComponentManager<Any> {
    /**
     * Marked volatile so that the unlocked null check sees a component published by another
     * thread.
     */
    @Volatile
    var component: GeneratedComponent? = null
    val lock: Any = Any()
    val target: Any

    init {
        // Mode 1 manages the retained component; other modes delegate to a mode-1 manager.
        this.target = if (factoryMode != 1) {
            ComponentManagerHolder(activity, 1)
        } else {
            activity
        }
    }

    override fun generatedComponent(): Any {
        return when (factoryMode) {
            0 -> {
                // Checked again inside the lock so that two racing threads create the component
                // only once.
                if (component == null) {
                    synchronized(lock) {
                        if (component == null) {
                            component = createActivityComponent()
                        }
                    }
                }
                component as ActivityComponent
            }
            else -> {
                if (component == null) {
                    synchronized(lock) {
                        if (component == null) {
                            component = createViewModelComponent()
                        }
                    }
                }
                component as ViewModelComponent
            }
        }
    }

    fun createActivityComponent(): ActivityComponent {
        val application = activity.application
        // Fails fast when the application does not implement GeneratedComponentManager; when the
        // application is the base Application class, the message points to a missing manifest
        // name.
        if (application !is GeneratedComponentManager<*>) {
            throw IllegalStateException(
                "Hilt Activity must be attached to an @HiltAndroidApp Application. " +
                    if (Application::class.java == application.javaClass) {
                        "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                    } else {
                        "Found: " + application.javaClass
                    }
            )
        }
        val retained = EntryPointLookup.get(ComponentBuilderEntryPoint::class.java, target as ComponentManagerHolder) as ViewModelComponent
        return ActivityComponent(retained.parentComponent, retained.retainedComponent)
    }

    private fun createViewModelComponent(): ViewModelComponent {
        val owner = target as ComponentActivity
        val factory = RetainedComponentFactory(1, owner)
        // Keying by the activity's ViewModelStore ties the component's lifetime to that store
        // rather than to one activity instance.
        val provider = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
        return provider[SessionRefreshTask::class].sessionProvider as ViewModelComponent
    }
}
