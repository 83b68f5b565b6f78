/*
 * Gives UI code one type for text that is either a plain string or a string resource. Each variant
 * resolves itself during composition through asString.
 */
package text

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A text for the UI that is either already a string or a string resource. */
sealed interface UiText {
    /**
     * This is composable because a resource lookup needs the composition's resources. DynamicText
     * returns its value without any lookup.
     */
    @Composable
    fun asString(): String
}

/** A text the server or the state already holds. */
data class DynamicText(val value: String) : UiText {
    @Composable
    override fun asString(): String = value
}

/** A text from the app's string resources. */
data class ResourceText(@StringRes val id: Int) : UiText {
    /**
     * stringResource reads the current configuration, so a locale change yields the new string on
     * recomposition.
     */
    @Composable
    override fun asString(): String = stringResource(id)
}
