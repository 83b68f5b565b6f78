/*
 * Hosts the app's Compose UI. onCreate turns on edge-to-edge drawing with transparent status bars
 * and sets content drawn by AppContentLambda. MainContent ties MainLifecycleEffect to the current
 * lifecycle owner, passing the auth data read from AppPrefsUtil. provide() builds the component
 * holder lazily on first request, and the view model factory is wrapped by Hilt's activity factory
 * so injected view models can be created.
 */
package com.renbevan.apo.presentation.main

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.provider.Provider
import app.callback.ActivityCallback
import app.callback.AppContentLambda
import app.callback.RaspResultUtil
import hilt.ComponentManagerHolder
import navgraph.MainLifecycleEffect
import app.prefs.AppPrefsUtil

class MainActivity : RaspResultUtil(), Provider {
    /**
     * Volatile so the unlocked null check in provide sees a holder published by another thread.
     */
    @Volatile
    var componentManager: ComponentManagerHolder? = null
    val componentLock = Any()
    @JvmField var injected = false

    @Composable
    fun MainContent(navController: NavHostController) {
        val lifecycleOwner = LocalLifecycleOwner.current

        // Read on each recomposition of MainContent and handed to the effect as it stood then.
        val authResponseModelLegacy = AppPrefsUtil.getAuthData(this)

        // Keyed on lifecycleOwner, so the effect is disposed and restarted only when the owner
        // changes.
        DisposableEffect(
            lifecycleOwner,
            MainLifecycleEffect(lifecycleOwner, this, authResponseModelLegacy, navController)
        )
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() { return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory) }
    override fun provide(): Any {
        if (componentManager == null) {
            // The second null check inside the lock keeps two racing callers from each creating a
            // holder.
            synchronized(componentLock) { if (componentManager == null) { componentManager = ComponentManagerHolder(this, 0) } }
        }
        return componentManager!!.generatedComponent()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT))
        setContent {
            AppContentLambda(this, 2).invoke(currentComposer, 0)
        }
    }

    /**
     * Registered in the initializer so the listener is in place before onCreate makes a context
     * available.
     */
    init {
    addOnContextAvailableListener(ActivityCallback(this, 0)) }
}
