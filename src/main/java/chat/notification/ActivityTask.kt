/*
 * Builds one of two notification helper objects, chosen by kind, each time it is invoked.
 */
package chat.notification

import com.renbevan.apo.Apo
import grants.PermissionHolder

/**
 * Builds, on first use, the real object behind one of the app's lazy notification helpers:
 * [kind] 1 the notification permission's callback for [PermissionCallbackDelegate] (nothing in
 * the tree shows what it does, so it does nothing), 2 the icon
 * builder for [AvatarIconBuilder] that loads the user's image itself. [owner] is the helper that
 * waits on it.
 */
class ActivityTask(
    private val apo: Apo,
    private val owner: Any,
    private val kind: Int,
) : () -> Any {

    /**
     * Any other kind throws, with a message naming both the kind and the owner.
     */
    override fun invoke(): Any = when (kind) {
        // Each call builds a new callback object, so calls share nothing.
        1 -> object : PermissionHolder.Callback {
            override fun onPermissionRequested() = Unit

            override fun onPermissionGranted() = Unit

            override fun onPermissionDenied() = Unit

            override fun onPermissionRationale() = Unit
        }
        // apo is cast to a Context, so an apo that is not a Context fails here.
        2 -> AvatarIconBuilder(apo as android.content.Context)
        else -> throw IllegalArgumentException("kind $kind of $owner")
    }
}
