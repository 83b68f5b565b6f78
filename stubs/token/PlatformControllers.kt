package token

import android.content.Context
import app.push.InstanceCache
import repository.LocalRepository
import sdk.SdkCore

/**
 * Stands in for the analytics SDK's provider of per-instance platform parts under its renamed
 * name: the local repository, the tree's one from InstanceCache.
 */
object PlatformControllers {

    /** The platform parts of [sdkInstance]. */
    fun get(context: Context, sdkInstance: SdkCore): Controller =
        Controller(InstanceCache.getLocalRepository(context, sdkInstance))

    /** The platform parts of one instance. */
    class Controller(val repository: LocalRepository)
}
