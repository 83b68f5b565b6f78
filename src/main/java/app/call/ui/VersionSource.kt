/*
 * Declares how to ask for a dynamically loaded module's bundled and provided versions by module
 * id.
 */
package app.call.ui

import android.content.Context

/**
 * Gives the versions of a dynamically loaded module: the one bundled with the app and the one
 * that the platform's module provider offers.
 */
interface VersionSource {
    fun localVersion(context: Context, moduleId: String): Int

    fun remoteVersion(context: Context, moduleId: String, flag: Boolean): Int
}
