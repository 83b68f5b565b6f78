package T8

/**
 * Stands in for the MoEngage SDK's card UI manager under its obfuscated name: [a] is the module's
 * handler, null because the module is not part of the app.
 */
object a_2 {
    @JvmField
    val a: Sg.p_2<*>? = null
}
