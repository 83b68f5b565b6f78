package app.call.ui

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The properties set on a semantics receiver, key to value, under the obfuscated member name [X]
 * that lookupValue reads. A receiver that is not a SemanticsConfiguration holds none.
 */
val SemanticsPropertyReceiver.X: Map<SemanticsPropertyKey<*>, Any?>
    get() = (this as? SemanticsConfiguration)?.associate { it.key to it.value }.orEmpty()
