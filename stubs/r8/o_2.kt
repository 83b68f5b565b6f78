// A plain stand-in, under its obfuscated name, for a bundled composable's configuration callbacks.
package r8

import android.content.ComponentCallbacks
import android.content.res.Configuration
import j6.b_2

/** Counts the configuration changes into [state]. */
class o_2(@JvmField val state: b_2) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        state.configurationChanges++
    }

    @Deprecated("Deprecated in the platform")
    override fun onLowMemory() {
    }
}
