package security

/**
 * Stands in for the analytics SDK's loader of its security module under its renamed name. The
 * module (payload, JWT and storage encryption) is a separate artifact that this app does not
 * bundle, so [handler] is null and every feature that needs it reports the module missing.
 */
object SecurityModule {

    /** The security module's handler; null, as no module is on the class path. */
    @JvmField
    val handler: Any? = null
}
