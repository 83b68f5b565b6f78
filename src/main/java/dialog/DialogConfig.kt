package dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import app.ui.StringResource

/**
 * A notice dialog of the home screen: an [icon], a [title] and a [message], a confirm button
 * ([confirmText]) and a dismiss button ([dismissText]).
 */
data class DialogConfig(
    @DrawableRes val icon: Int,
    val title: StringResource,
    val message: StringResource,
    @StringRes val confirmText: Int,
    @StringRes val dismissText: Int
)

/**
 * Shows [config] in the dialog slot that this state holds; setting it back to null hides it.
 */
fun MutableState<DialogConfig?>.showDialog(config: DialogConfig) {
    value = config
}
