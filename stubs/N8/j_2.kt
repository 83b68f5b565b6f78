package N8

import android.content.Context
import o9.w_2
import o9.x_2

/**
 * Stands in for the MoEngage SDK's repository provider under its obfuscated name: [i] gives the
 * repository of an instance, one per workspace, kept in memory.
 */
object j_2 {
    /**
     * An instance's repository: [Y] its local store, [E] stores whether the device is added, and
     * [K] sends the device add, which the stand-in accepts whole (there is no MoEngage server).
     */
    class Repository {
        @JvmField
        val Y = LocalStore()

        fun E(added: Boolean) {
            Y.deviceAdded = added
        }

        fun K(): Gh.C_2 = Gh.C_2(true, core.model.serializers.y_2(true, true))
    }

    /** An instance's local store: [N] the SDK status and [V] whether the device is added. */
    class LocalStore {
        @Volatile
        private var status = x_2(true)

        /**
         * Starts false in each process, unlike the SDK's stored flag, so a restart forgets an
         * earlier device add.
         */
        @Volatile
        var deviceAdded = false

        fun N(): x_2 = status

        fun V(): Boolean = deviceAdded
    }

    /** An instance's readiness: [c] holds, in its [Ready.a], whether the instance has started. */
    class State(@JvmField val c: Ready)

    class Ready(@JvmField val a: Boolean)

    private val repositories = HashMap<String, Repository>()

    /**
     * Ignores [context]; the app id alone picks the repository.
     */
    @JvmStatic
    @Synchronized
    fun i(context: Context, sdkInstance: w_2): Repository =
        repositories.getOrPut(sdkInstance.a.appId) { Repository() }

    /** The repository of the app's SDK instance, by its workspace (app) id. */
    @JvmStatic
    @Synchronized
    fun i(context: Context, sdkInstance: sdk.SdkCore): Repository =
        repositories.getOrPut(sdkInstance.initConfig.appId) { Repository() }

    /** Whether [sdkInstance] is ready to send its device add. */
    @JvmStatic
    fun c(sdkInstance: sdk.SdkCore): State = State(Ready(sdkInstance.initialised))
}
