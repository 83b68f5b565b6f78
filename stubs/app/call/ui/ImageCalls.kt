package app.call.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import composecall.callComposable
import dialog.style.Scope

/**
 * Stands in for Compose foundation's Image in its compiled form (explicit Composer, changed mask
 * and a defaults mask in which bit i set means argument i takes its default), under the holder
 * name the restart lambdas call; it is [N4_2.b] under another name.
 */
object ControlsKt {
    fun Image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        N4_2.b(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
    }

    /**
     * [ToggleButton] in its compiled form, as the call controls' restart lambdas replay it: bits 7
     * and 8 of [defaults] set mean the two styles take their defaults (the theme's, tinted with
     * the given colours).
     */
    @Suppress("UNUSED_PARAMETER")
    fun control(
        modifier: Modifier?,
        checked: Boolean,
        toggleIcon: Pair<ImageVector, ImageVector>?,
        primaryColor: Color?,
        secondaryColor: Color?,
        primaryIconColor: Color?,
        secondaryIconColor: Color?,
        primaryStyle: Scope?,
        secondaryStyle: Scope?,
        onAction: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        changedHigh: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            ToggleButton(
                modifier ?: Modifier,
                checked,
                toggleIcon!!,
                primaryColor,
                secondaryColor,
                primaryIconColor,
                secondaryIconColor,
                if (defaults and 0x80 != 0) null else primaryStyle,
                if (defaults and 0x100 != 0) null else secondaryStyle,
                onAction ?: {},
            )
        }
    }

    /**
     * [ActionButton] in its compiled form: a round icon button showing [icon] on [color], tinted
     * [iconColor], in [dialogStyle] or the theme's default style, that runs [onAction].
     */
    @Suppress("UNUSED_PARAMETER")
    fun actionIcon(
        modifier: Modifier,
        icon: ImageVector,
        color: Color?,
        iconColor: Color?,
        dialogStyle: Scope?,
        onAction: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, changed) {
            ActionButton(modifier, icon, color, iconColor, dialogStyle, onAction)
        }
    }
}
