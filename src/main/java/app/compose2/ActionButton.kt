/*
 * Draws a text button with a rounded shape and a custom container color, whose content is a label
 * slot followed by an optional trailing-icon slot. ActionButton checks each argument against the
 * composer, skips its body when every tracked argument is reported unchanged, and otherwise fills
 * omitted arguments with defaults before building TextButton. At the end it registers a
 * RecomposeLambda so the composer can call it again with the resolved values.
 */
package app.compose2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.ui.text.AppColors

/**
 * The 12dp padding comes before the width fill, so the element fills the width that is left inside
 * 12dp on each side.
 */
val buttonModifier: Modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(1.0f)

/**
 * changed holds three flag bits per argument: 4 means changed, 2 means unchanged and 0 means
 * unknown, and bit 0 (set by RecomposeLambda) marks a restart call. In defaultMask, bit n set
 * means argument n was omitted and must take its default.
 */
fun ActionButton(
    modifier: Modifier?,
    label: String,
    enabled: Boolean,
    onClick: (() -> Unit)?,
    contentPadding: PaddingValues?,
    trailingIcon: ComposableLambda?,
    labelContent: ComposableLambda?,
    composer: Composer,
    changed: Int,
    defaultMask: Int,
) {
    composer.startRestartGroup(-887785906)
    val defaultModifier = defaultMask and 1
    var dirty: Int
    var currentModifier = modifier
    if (defaultModifier != 0) {
        // An omitted modifier will be replaced by Modifier, so its slot is marked settled without
        // asking the composer.
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        // The composer is asked only when the caller left this slot at 0; flags the caller already
        // supplied are kept.
        dirty = changed or (if (composer.changed(modifier)) 4 else 2)
    } else {
        dirty = changed
    }
    // The label is compared on every call, whatever the caller's flags say.
    dirty = dirty or (if (composer.changed(label)) 32 else 16)
    val defaultOnClick = defaultMask and 8
    var currentOnClick = onClick
    if (defaultOnClick != 0) {
        dirty = dirty or 0xc00
    } else {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    var currentPadding = contentPadding
    // A defaulted padding is always reported as unchanged (8192), because its default is a fixed
    // object.
    val paddingFlag = if (defaultMask and 0x10 == 0) {
        if (composer.changed(contentPadding)) 16384 else 8192
    } else {
        8192
    }
    dirty = dirty or paddingFlag
    val defaultTrailing = defaultMask and 0x20
    var currentTrailing = trailingIcon
    if (defaultTrailing != 0) {
        dirty = dirty or 0x30000
    } else if (changed and 0x70000 == 0) {
        dirty = dirty or (if (composer.changedInstance(trailingIcon)) 131072 else 65536)
    }
    val defaultLabel = defaultMask and 0x40
    var currentLabel = labelContent
    if (defaultLabel != 0) {
        dirty = dirty or 0x180000
    } else if (changed and 0x380000 == 0) {
        dirty = dirty or (if (composer.changedInstance(labelContent)) 1048576 else 524288)
    }
    var currentEnabled = enabled
    // Skipping needs exactly the unchanged flag in each tracked slot with bit 0 clear: 2 + 16 +
    // 1024 + 8192 + 65536 + 524288 = 599058.
    if (dirty and 0x2db45b == 599058 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // On a restart with defaults still valid, the arguments are already resolved values, so
        // the defaults group is skipped and not filled again.
        if (changed and 1 != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if (defaultMask and 0x10 != 0) {
                // Clearing the padding slot to 0 means TextButton receives no unchanged claim for
                // a default-filled padding, because the padding bits are shifted into its flags.
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if (defaultModifier != 0) {
                currentModifier = Modifier
            }
            if (defaultMask and 4 != 0) {
                currentEnabled = true
            }
            if (defaultOnClick != 0) {
                currentOnClick = null
            }
            if (defaultMask and 0x10 != 0) {
                currentPadding = ButtonDefaults.TextButtonContentPadding
                dirty = dirty and 0xe000.inv()
            }
            if (defaultTrailing != 0) {
                currentTrailing = null
            }
            if (defaultLabel != 0) {
                currentLabel = ActionButtonSingletons.defaultLabel
            }
        }
        composer.endDefaults()
        // The corner radius is read from a dimension resource through the composer.
        val shape = RoundedCornerShape(dimensionResource(2131166046, composer, 0))
        val baseColors = ButtonDefaults.textButtonColors(composer)
        val containerColor = AppColors.buttonBackground
        val disabledContainerColor = baseColors.disabledContainerColor
        val disabledContentColor = baseColors.disabledContentColor
        // Only the container color is replaced; the content and disabled colors stay those of the
        // standard text button colors.
        val colors = baseColors.copy(containerColor, baseColors.contentColor, disabledContainerColor, disabledContentColor)
        composer.startReplaceableGroup(-884725932)
        // The onClick slot equals 2048 only when changedInstance(onClick) was true; 3072
        // (defaulted) and 1024 (same) both fail. The wrapper is therefore rebuilt only for a new
        // handler or when the slot is still Empty.
        val invalid = dirty and 0x1c00 == 2048
        var remembered = composer.rememberedValue()
        if (invalid || remembered == Composer.Empty) {
            remembered = ClickLambda(1, currentOnClick)
            composer.updateRememberedValue(remembered)
        }
        val clickHandler = remembered as () -> Unit
        composer.endReplaceableGroup()
        // The content slot is a ScreenSlotLambda of kind 0, which calls labelContent with label
        // and then the trailing icon when one is set. The flag word moves the modifier slot from
        // bits 1–3 to 4–6 (shl 3, so 4 becomes 32) and the padding slot from bits 13–15 to 22–24
        // (shl 9).
        TextButton(
            clickHandler,
            currentModifier,
            false,
            shape,
            colors,
            null,
            currentPadding,
            composableLambda(composer, 1144826161, true, ScreenSlotLambda(currentLabel, label, currentTrailing, 0)),
            composer,
            ((dirty shl 3) and 0x70) or 0x30000000 or ((dirty shl 9) and 0x1c00000),
            356,
        )
    }
    // The restart scope keeps the resolved values, and RecomposeLambda later passes changed or 1,
    // so a replay goes through the restart branch above instead of refilling defaults.
    composer.endRestartGroup()?.updateScope(
        RecomposeLambda(
            currentModifier,
            label,
            currentEnabled,
            currentOnClick,
            currentPadding,
            currentTrailing,
            currentLabel,
            changed,
            defaultMask,
        )
    )
}
