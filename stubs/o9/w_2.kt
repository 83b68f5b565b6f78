package o9

/**
 * Stands in for the MoEngage SDK instance under its obfuscated name: one initialised workspace,
 * with its meta data in [a].
 */
class w_2(@JvmField val a: Meta) {
    /** What an instance was set up with: [a] is true for the test environment. */
    class Meta(@JvmField val a: Boolean, @JvmField val appId: String)

    /** The configuration the instance was initialised with. */
    @JvmField
    val b: com.moengage.core.internal.initialisation.InitConfig =
        com.moengage.core.internal.initialisation.InitConfig()

    /** The instance's logger. */
    @JvmField
    val d: n9.e_2 = n9.e_2()
}
