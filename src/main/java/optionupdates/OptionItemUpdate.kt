/*
 * Restarts the option item's composition with the arguments captured when it first ran.
 */
package optionupdates

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.call.ui2.OptionItem
import options.RequestOption

/**
 * The option item's restart block: composes [OptionItem] again for [option] in [modifier], with
 * the item's own [changed] mask. [arity] is the compiled lambda's arity, kept as given.
 */
class OptionItemUpdate(
    private val option: RequestOption,
    private val modifier: Modifier?,
    private val changed: Int,
    private val arity: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 forces the item to recompose instead of skipping; updateChangedFlags
        // adapts the saved mask for a restart.
        OptionItem(option, modifier, composer, updateChangedFlags(changed or 1))
    }
}
