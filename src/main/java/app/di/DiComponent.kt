package app.di

import android.content.Context
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * The app-level component that activity components hang from, as the Application's
 * generatedComponent() hands it out. It carries the bindings that injection reads: the app's
 * single StreamVideoManager, and the [application] context that the view models' dependencies are
 * built from.
 */
open class DiComponent(
    @JvmField val application: Context,
    @JvmField val streamVideoProvider: Provider<Any>,
) : GeneratedComponent
