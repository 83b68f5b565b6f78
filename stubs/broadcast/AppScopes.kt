// Plain stand-in for a bundled library's holder of its coroutine scopes under a renamed name.
package broadcast

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Plain stand-in for a bundled library's holder of its coroutine scopes: [instance] is the one
 * holder, which nothing in the tree makes, so it stays null and [dispatcher] is never read.
 */
class AppScopes(val dispatcher: CoroutineDispatcher) {
    companion object {
        /** The holder once made; null until then (never, here). */
        @JvmStatic
        var instance: AppScopes? = null
    }
}
