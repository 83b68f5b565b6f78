package app.call.ui

import androidx.compose.material3.Checkbox
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composecall.callComposable
import dialog.style.Scope

/*
 * Glue for decompiled Compose-compiler output: the two toggles that the widgets' restart lambdas
 * re-call in their compiled form (explicit Composer, changed masks and a defaults mask in which bit
 * i set means argument i takes its default). Each hands on to Material 3's control.
 */

/** The switch toggle: [checked], enabled unless told otherwise, reporting changes to [onChange]. */
object ChatSurfaces {
    @Suppress("UNUSED_PARAMETER")
    fun toggle(
        modifier: Modifier?,
        checked: Boolean,
        enabled: Boolean,
        style: Scope?,
        styleAlt: Scope?,
        onChange: Function1<Any?, Unit>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            Switch(
                checked = checked,
                onCheckedChange = onChange?.let { on -> { value: Boolean -> on(value) } },
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
            )
        }
    }
}

/** The check-box toggle, with the same arguments as [ChatSurfaces.toggle]. */
object ChatRows {
    @Suppress("UNUSED_PARAMETER")
    fun toggle(
        modifier: Modifier?,
        checked: Boolean,
        enabled: Boolean,
        style: Scope?,
        styleAlt: Scope?,
        onChange: Function1<Any?, Unit>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            Checkbox(
                checked = checked,
                onCheckedChange = onChange?.let { on -> { value: Boolean -> on(value) } },
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
            )
        }
    }
}

/** The bar's switch toggle, without the style arguments: [checked], [enabled], reporting to [onChange]. */
object ChatBars {
    fun toggle(
        modifier: Modifier?,
        checked: Boolean,
        enabled: Boolean,
        onChange: Function1<Any?, Unit>?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, changed) {
            Switch(
                checked = checked,
                onCheckedChange = onChange?.let { on -> { value: Boolean -> on(value) } },
                modifier = modifier ?: Modifier,
                enabled = enabled,
            )
        }
    }
}

/** The switch of the chat settings rows: [checked], reporting changes to [onChange]. */
object ChatSwitches {
    fun toggle(
        modifier: Modifier.Companion?,
        checked: Boolean,
        onChange: Function1<Any?, Unit>?,
        composer: Composer,
        changed: Int,
    ) {
        ChatBars.toggle(modifier, checked, true, onChange, composer, changed)
    }
}

/** The check box of the call settings rows, with the same arguments as [ChatSwitches.toggle]. */
object CallUiKt {
    fun toggle(
        modifier: Modifier.Companion?,
        checked: Boolean,
        onChange: Function1<Any?, Unit>?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, changed) {
            Checkbox(
                checked = checked,
                onCheckedChange = onChange?.let { on -> { value: Boolean -> on(value) } },
                modifier = modifier ?: Modifier,
            )
        }
    }
}
