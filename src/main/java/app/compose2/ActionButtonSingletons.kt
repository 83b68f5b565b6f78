package app.compose2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The shared default slots of ActionButton, made once for the whole app.
 */
object ActionButtonSingletons {
    /** The label shown when the caller gives none: the button's text as plain Text. */
    private val plainLabel: @Composable (String) -> Unit = { text -> Text(text) }

    /** The default label slot, as the compiled lambda ActionButton invokes with its label. */
    @JvmField
    val defaultLabel: ComposableLambda = composableLambdaInstance(-1130587651, false, plainLabel)
}
