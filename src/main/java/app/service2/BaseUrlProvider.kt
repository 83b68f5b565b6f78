package app.service2

import android.content.Context

class BaseUrlProvider(private val appContext: Context) {
    /** The context the preferences are read through; callers reach the app context from it. */
    val context: Context get() = appContext

    /**
     * Read on every access, so a changed "base_url" preference takes effect without restart; falls
     * back to the gateway default when unset.
     */
    val baseUrl: String
        get() = appContext.applicationContext.getSharedPreferences("pref_debug", Context.MODE_PRIVATE)
            .getString("base_url", "https://api-gateway.example/") ?:
        "https://api-gateway.example/"
}
