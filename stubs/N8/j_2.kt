package N8

import android.content.Context
import o9.w_2
import o9.x_2

/**
 * Stands in for the MoEngage SDK's repository provider under its obfuscated name: [i] gives the
 * repository of an instance, one per workspace, kept in memory.
 */
object j_2 {
    /** An instance's repository: [Y] its local store. */
    class Repository {
        @JvmField
        val Y = LocalStore()
    }

    /** An instance's local store: [N] the SDK status. */
    class LocalStore {
        @Volatile
        private var status = x_2(true)

        fun N(): x_2 = status
    }

    private val repositories = HashMap<String, Repository>()

    @JvmStatic
    @Synchronized
    fun i(context: Context, sdkInstance: w_2): Repository =
        repositories.getOrPut(sdkInstance.a.appId) { Repository() }
}
