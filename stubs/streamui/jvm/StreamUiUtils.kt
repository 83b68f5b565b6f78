package streamui.jvm

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import composecall.callComposable
import dialog.style.StyleColors

/**
 * Hands Java callers on to [streamui.StreamUiUtils], whose composables take Kotlin value classes
 * and default arguments that Java can't pass: colours cross as packed longs, on an explicit
 * Composer. The decompiled restart lambdas call its buttons in the same compiled form.
 */
object StreamUiUtils {
    /**
     * [streamui.StreamUiUtils.defaultCardColors] with [padding], [enabled], [pressed] and
     * [disabled]; each bit of [defaults] (1 padding, 2 enabled, 4 pressed, 8 disabled) takes that
     * argument's default instead.
     */
    @JvmStatic
    fun defaultCardColors(padding: PaddingValues?, enabled: Long, pressed: Long, disabled: Long, composer: Composer, defaults: Int): StyleColors =
        callComposable(composer, 0) {
            val theme = streamui.StreamUiUtils.defaultCardColors()
            streamui.StreamUiUtils.defaultCardColors(
                padding = if (defaults and 1 != 0 || padding == null) theme.enabled.padding else padding,
                enabled = if (defaults and 2 != 0) theme.enabled.color else Color(enabled.toULong()),
                pressed = if (defaults and 4 != 0) theme.pressed.color else Color(pressed.toULong()),
                disabled = if (defaults and 8 != 0) theme.disabled.color else Color(disabled.toULong()),
            )
        }

    /** [streamui.StreamUiUtils.PlayButton] on [composer] with the changed mask [changed]. */
    @JvmStatic
    fun PlayButton(changed: Int, composer: Composer) =
        callComposable(composer, changed) { streamui.StreamUiUtils.PlayButton() }

    /** [streamui.StreamUiUtils.PlayButtonBackground] on [composer] with the changed mask [changed]. */
    @JvmStatic
    fun PlayButtonBackground(changed: Int, composer: Composer) =
        callComposable(composer, changed) { streamui.StreamUiUtils.PlayButtonBackground() }
}
