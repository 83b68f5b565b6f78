package app.di

import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * The app-level component that activity components hang from, as the Application's
 * generatedComponent() hands it out. It carries the binding that the call screen's injection
 * reads: the app's single StreamVideoManager.
 */
open class DiComponent(
    @JvmField val streamVideoProvider: Provider<Any>,
) : GeneratedComponent
