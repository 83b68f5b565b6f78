package N8

import o9.w_2

/**
 * Stands in for the MoEngage SDK instance registry under its obfuscated name: the initialised
 * instances by workspace (app) id.
 */
object p_2 {
    private val instances = LinkedHashMap<String, w_2>()

    /** The registry's monitor: [a] and [c] run holding it (the registry itself). */
    @JvmField
    val a: Any = this

    /** The initialised instances by app id, as the SDK's Java callers read them. */
    @JvmField
    val b: Map<String, w_2> = instances

    /** The default instance: the first one registered, or null while none is. */
    @JvmField
    var c: w_2? = null

    /** Registers [instance] under its app id, replacing any instance of the same id. */
    @JvmStatic
    @Synchronized
    fun a(instance: w_2) {
        instances[instance.a.appId] = instance
        if (c == null) c = instance
    }

    /** The instance set up for [appId], or null when none is. */
    @JvmStatic
    @Synchronized
    fun c(appId: String): w_2? = instances[appId]
}
