/*
 * Gives each retained component exactly one retained lifecycle. The lifecycle is created with the
 * holder and handed out by a provider that always returns that same object.
 */
package app.di

import Sa.SessionComponent
import javax.inject.Provider

/**
 * The part of the activity-retained component that holds its retained lifecycle, one per
 * component, which [hilt.SessionRefreshTask] clears when the component's view model is cleared.
 */
open class SessionHolder {

    private val lifecycle = SessionComponent()

    /** Hands out the component's one retained lifecycle. */
    @JvmField
    val sessionComponentProvider: Provider<SessionComponent> = Provider { lifecycle }
}
