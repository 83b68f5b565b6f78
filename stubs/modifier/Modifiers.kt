package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Stands in for Compose UI's modifier materializing helper under the renamed name the audio call content calls. */
object Modifiers {
    /** [modifier] with its composed parts resolved on [composer] ([J0.ModifierKt.materialize]). */
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = J0.ModifierKt.materialize(modifier, composer)
}
