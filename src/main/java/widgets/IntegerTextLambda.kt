/*
 * Stores the values for one of three composable bodies and runs the one chosen by invoker when
 * Compose invokes it. Invokers 0 and 1 restart a switch-style toggle, and every other invoker
 * draws an icon with a caption. The two public constructors decide what mask and text hold, so the
 * casts in invoke depend on which constructor built the instance.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import app.call.ui.CallUiKt
import app.call.ui.ChatSwitches
import app.call.ui.PainterResources
import app.call.ui.StringResources

import t0.Z_2

import theme.ErrorContent
import com.renbevan.apo.R

class IntegerTextLambda private constructor(
    private val invoker: Int,
    private val mask: Any?,
    private val useMask: Boolean,
    private val text: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Puts the modifier in mask and the callback in text. changed is discarded, and the caller
     * supplies invoker.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        modifier: Modifier.Companion?,
        useMask: Boolean,
        onChange: Function1<Any?, Unit>?,
        changed: Int,
        invoker: Int
    ) : this(invoker, modifier, useMask, onChange)

    /**
     * Fixes invoker at 2, so invoke takes the icon branch with two Int values.
     */
    constructor(
        useMask: Boolean,
        mask: Int?,
        text: Int?
    ) : this(2, mask, useMask, text)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        when (invoker) {
            0 -> {
                // Passes only the force bit as the changed flags, never a stored value.
                ChatSwitches.toggle(
                    mask as Modifier.Companion?,
                    useMask,
                    text as Function1<Any?, Unit>?,
                    composer,
                    updateChangedFlags(1)
                )
            }
            1 -> {
                CallUiKt.toggle(
                    mask as Modifier.Companion?,
                    useMask,
                    text as Function1<Any?, Unit>?,
                    composer,
                    updateChangedFlags(1)
                )
            }
            else -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // When useMask is true the icon is mask, otherwise text. A null in the chosen
                    // field makes the !! throw.
                    val icon = (if (useMask) mask else text) as Int?
                    Z_2.a(
                        PainterResources.painter(icon!!, 0, composer),
                        StringResources.string(R.string.ioc_toggle, composer),
                        null,
                        ErrorContent.iconTint,
                        composer,
                        3080,
                        4
                    )
                }
            }
        }
    }

}
