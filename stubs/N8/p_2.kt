package N8

import o9.w_2

/**
 * Stands in for the MoEngage SDK instance registry under its obfuscated name: the initialised
 * instances by workspace (app) id.
 */
object p_2 {
    private val instances = LinkedHashMap<String, w_2>()

    /** Registers [instance] under its app id, replacing any instance of the same id. */
    @JvmStatic
    @Synchronized
    fun a(instance: w_2) {
        instances[instance.a.appId] = instance
    }

    /** The instance set up for [appId], or null when none is. */
    @JvmStatic
    @Synchronized
    fun c(appId: String): w_2? = instances[appId]
}
