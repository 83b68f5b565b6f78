/*
 * Holds the arguments of an icon toggle and, when Compose invokes it, hands them to one of three
 * implementations picked by invoker. The two public constructors differ in parameter order and in
 * who picks invoker: the first takes it last, and the second fixes it at 2. invoke ignores its
 * flags and in every branch forces the restarted call by OR-ing 1 into changed.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import app.call.ui.ChatUiUtils
import app.call.ui.IconToggleButtons
import app.call.ui.IconToggles

import dialog.style.Scope

// Re-runs one of the icon toggles when its scope is recomposed.
class WrappedContentLambda private constructor(
    private val invoker: Int,
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val source: W0.f_2?,
    private val masked: Color?,
    private val scope: Scope?,
    private val onChange: Function1<Any?, Unit>?,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The argument order matches the private constructor, except that invoker moves from first to
     * last.
     */
    constructor(
        modifier: Modifier?,
        enabled: Boolean,
        source: W0.f_2?,
        masked: Color?,
        scope: Scope?,
        onChange: Function1<Any?, Unit>?,
        changed: Int,
        defaults: Int,
        invoker: Int
    ) : this(invoker, modifier, enabled, source, masked, scope, onChange, changed, defaults)

    /**
     * Takes onChange before source and always yields the IconToggleButtons branch.
     */
    constructor(
        modifier: Modifier?,
        enabled: Boolean,
        onChange: Function1<Any?, Unit>?,
        source: W0.f_2?,
        masked: Color?,
        scope: Scope?,
        changed: Int,
        defaults: Int
    ) : this(2, modifier, enabled, source, masked, scope, onChange, changed, defaults)

    override fun invoke(compose: Composer, flags: Int) {
        when (invoker) {
            0 -> {
                // The callees take changed and defaults first and enabled last, unlike the stored
                // field order.
                ChatUiUtils.iconToggle(
                    updateChangedFlags(changed or 1),
                    defaults,
                    modifier,
                    masked,
                    source,
                    onChange,
                    scope,
                    compose,
                    enabled
                )
            }
            1 -> {
                IconToggles.iconToggle(
                    updateChangedFlags(changed or 1),
                    defaults,
                    modifier,
                    masked,
                    source,
                    onChange,
                    scope,
                    compose,
                    enabled
                )
            }
            else -> {
                // Reached for invoker 2 and for any other value that is not 0 or 1, such as -1.
                IconToggleButtons.iconToggle(
                    updateChangedFlags(changed or 1),
                    defaults,
                    modifier,
                    masked,
                    source,
                    onChange,
                    scope,
                    compose,
                    enabled
                )
            }
        }
    }
}
