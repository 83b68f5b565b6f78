package recompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.call.ui2.ComposeSupport

/**
 * The call UI placeholder's restart block: composes [ComposeSupport.Placeholder] again with
 * [modifier] and the placeholder's own [changed] mask. [arity] is the compiled lambda's arity,
 * kept as given.
 */
class RecomposeLambda(
    private val modifier: Modifier,
    private val changed: Int,
    private val arity: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeSupport.Placeholder(modifier, composer, updateChangedFlags(changed or 1))
    }
}
