package Cg

import android.content.Context
import com.renbevan.apo.presentation.login.LoginViewModel

/**
 * Stands in for a bundled function object under its obfuscated name, which runs one effect on
 * the values it captured; [kind] picks the effect. Kind 24 submits the login form of the
 * [LoginViewModel] in [second] with the [Context] in [first].
 */
class EffectRunner(private val first: Any?, private val kind: Int, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24 -> (second as LoginViewModel).submitLogin(first as Context)
            else -> throw IllegalArgumentException("No effect of kind $kind")
        }
    }
}
