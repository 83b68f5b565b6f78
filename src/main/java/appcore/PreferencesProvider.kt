/*
 * A static wrapper around getSharedPreferences that Java can call.
 */
package appcore

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the app's private preferences files by name.
 */
object PreferencesProvider {
    /**
     * MODE_PRIVATE limits access to this app.
     */
    @JvmStatic
    fun get(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
