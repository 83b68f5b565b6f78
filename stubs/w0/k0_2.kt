// Stands in for the Compose runtime's recompose scope under its obfuscated name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w0

import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl

/**
 * The runtime's recompose scope (RecomposeScopeImpl) that a composable lambda keeps a record of;
 * it hands on the scope's liveness and its group's anchor.
 */
class k0_2(val scope: RecomposeScope) {

    /** Whether the scope is still live in its composition (the runtime's valid). */
    fun b(): Boolean = (scope as? RecomposeScopeImpl)?.valid ?: false

    /** The slot-table anchor of the scope's group (the runtime's anchor). */
    val c: Any? get() = (scope as? RecomposeScopeImpl)?.anchor

    override fun equals(other: Any?): Boolean = other is k0_2 && other.scope == scope

    override fun hashCode(): Int = scope.hashCode()
}
