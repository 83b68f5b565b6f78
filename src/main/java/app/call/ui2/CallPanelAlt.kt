/*
 * Draws a full-width tappable bar in the app's label background, as tall as the theme's avatar
 * size. It also offers a static render entry that draws the bar through callComposable on an
 * explicit Composer, passing on the caller's changed mask. The click lambda given to render
 * returns Any?, and its result is thrown away.
 */
package app.call.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composecall.callComposable
import theme.AppTheme

/**
 * The call screen's second panel in the compiled form (explicit Composer and changed mask) that
 * the call screen's restart lambda (app.compose.wrappers.ComposeLambdaC, kind 1) calls; its one
 * argument is the action a tap on the panel runs.
 */
object CallPanelAlt {

    /** [CallActionPanel] on [composer]; a tap runs [onClick]. */
    @JvmStatic
    fun render(onClick: () -> Any?, composer: Composer, changed: Int) {
        // Wrapping onClick in a lambda that drops its result gives CallActionPanel the plain () ->
        // Unit it takes.
        callComposable(composer, changed) { CallActionPanel { onClick() } }
    }
}

/**
 * A full-width panel of the call's control background, a control's height, that runs [onClick]
 * when tapped.
 */
@Composable
fun CallActionPanel(onClick: () -> Unit) {
    // The background is applied before clickable, so the whole filled area is the tap target and
    // the press indication draws over the colour. The height follows AppTheme.dimens.avatarSize,
    // so the bar resizes whenever that dimension changes.
    Box(
        Modifier
            .fillMaxWidth()
            .height(AppTheme.dimens.avatarSize)
            .background(AppTheme.colors.labelBackground)
            .clickable(onClick = onClick),
    )
}
