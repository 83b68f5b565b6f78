package app.core

import android.content.Context

/**
 * Hands the application context to the home view model, which reads the debug prefs and starts
 * the tracking service with it.
 */
class ContextHolder(@JvmField val context: Context)
