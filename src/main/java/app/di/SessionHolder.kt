package app.di

import Sa.SessionComponent
import dagger.hilt.internal.GeneratedComponent
import hilt.SessionEntryPoint
import javax.inject.Provider

/**
 * The retained scope as its view model holds it: it gives the scope's lifecycle, which is told
 * when the view model is cleared, and is found through [SessionEntryPoint].
 */
open class SessionHolder(
    @JvmField val sessionComponentProvider: Provider<SessionComponent>,
) : GeneratedComponent, SessionEntryPoint
