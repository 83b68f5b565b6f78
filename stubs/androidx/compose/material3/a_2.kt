/*
 * Calls Material3's Switch without reading changed; the thumb content, if any, is invoked with a
 * changed mask of 0.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composecall.callComposable

/**
 * Stands in for Material3's Switch in its compiled form (explicit Composer) under the obfuscated
 * name the poll switch row calls.
 */
object a_2 {
    /**
     * A switch showing [checked], handing each toggle to [onCheckedChange], with the composable
     * [thumbContent] in its thumb and [colors] packed as t0.D1_2; a null [modifier] is the plain one.
     * The call leaves enabled at its default (a switch that takes taps) and passes false in its
     * place with no default mask, so [enabled] is not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier?,
        thumbContent: Function2<Composer, Int, Any?>?,
        enabled: Boolean,
        colors: t0.D1_2,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = modifier ?: Modifier,
                thumbContent = thumbContent?.let { content -> { content.invoke(currentComposer, 0) } },
                enabled = true,
                colors = colors.toSwitchColors(),
            )
        }
    }
}
