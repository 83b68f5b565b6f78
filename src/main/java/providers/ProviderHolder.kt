package providers

import android.content.Context

/**
 * Hands a view model the provider of the application context, through which it reads settings
 * such as the "pref_debug" URLs.
 */
class ProviderHolder(val provider: AppContextSource)

/** The application context, as a provider exposes it. */
class AppContextSource(val appContext: Context)
