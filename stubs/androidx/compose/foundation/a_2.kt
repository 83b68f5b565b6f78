package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Stands in for Compose foundation's background modifier (BackgroundKt) under the obfuscated
 * name the decompiled compose lambda calls; each member hands on to [background].
 */
object a_2 {
    /** [modifier] filled with [color] in [shape]. */
    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** [modifier] filled with the packed colour [color] in [shape]. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * [modifier] that calls [onClick] on a tap (clickable); [defaults] marks the slots left at
     * their defaults (bit 1 enabled, bit 2 [onClickLabel], bit 4 the role).
     */
    @JvmStatic
    fun e(defaults: Int, modifier: Modifier, onClick: () -> Unit, onClickLabel: String?, enabled: Boolean): Modifier =
        modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled, onClickLabel = onClickLabel, onClick = onClick)

    /**
     * [modifier] that calls [onClick] on a tap, showing [indication] through [interactionSource]
     * (clickable); [defaults] marks the slots left at their defaults (bit 2 [enabled], bit 3 the
     * click label, bit 4 [role]).
     */
    @JvmStatic
    fun d(
        modifier: Modifier,
        interactionSource: InteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: Function0<*>,
        defaults: Int,
    ): Modifier = modifier.clickable(
        interactionSource as MutableInteractionSource?,
        indication,
        enabled = if (defaults and 4 != 0) true else enabled,
        role = if (defaults and 16 != 0) null else role,
        onClick = { onClick() },
    )

    /**
     * [modifier] that calls [onClick] on a tap while [enabled], showing [indication] through
     * [interactionSource] and announcing [onClickLabel] and [role] (clickable, every slot given).
     */
    @JvmStatic
    fun c(
        modifier: Modifier,
        interactionSource: InteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: () -> Unit,
    ): Modifier = modifier.clickable(
        interactionSource as MutableInteractionSource?,
        indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClick,
    )
}
