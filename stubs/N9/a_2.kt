package N9

import com.moengage.core.internal.security.SecurityHandler

/**
 * Stands in for MoEngage's security module loader under its obfuscated name: [b] is the module's
 * handler once one is integrated. The security module is a separate artifact that this app does
 * not bundle, so it stays null and encrypted storage reports the module missing.
 */
object a_2 {
    /** The loader's log tag. */
    @JvmField
    val a: String = "Core_SecurityManager"

    @JvmField
    var b: SecurityHandler? = null
}
