/*
 * Supplies one of two composable action buttons bound to callParams, picked by switchIndex. Index
 * 0 draws a bordered close icon coloured from the theme, and any other index draws a 56-unit
 * button. Both attach an OpenAppSettingsAction built from callParams, with 1 or 8 as its second
 * argument. Each branch runs its body only when Compose cannot skip it, and otherwise jumps to the
 * end of its group.
 */
package app.audiocall

import app.callscreen.OpenAppSettingsAction as Activity2Action
import com.renbevan.apo.presentation.audiocall.CallActivity as CallInfo
import app.callscreen.OpenAppSettingsAction
import graphics.Color
import modifier.EmptyModifier
import runtime.Composer
import shapes.CornerRadius
import app.theme.StreamColors as ThemeColors
import app.theme.ThemeDefaults
import widgets.ButtonsKt
import app.call.ui.ControlsKt
import app.call.ui.closeIcon
import app.call.ui2.consume
import kotlin.jvm.internal.Lambda

class CallActionsLambda(
    @JvmField val callParams: CallInfo,
    @JvmField val switchIndex: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (this.switchIndex) {
            0 -> {
                // Masking changed with 11 keeps bits 0, 1 and 3. The body is skipped only when
                // those bits equal 2 and the composer also reports skipping.
                if ((changed and 11) != 2 || !composer.skipping()) {
                    val modifier = ButtonsKt.border(EmptyModifier.instance, 1, Color.borderDefault, CornerRadius.shape)
                    val painter = closeIcon
                    // Each theme lookup sits in its own replaceable group under the same key, and
                    // each start is closed by end(false) before the value is used.
                    composer.startReplaceableGroup(-1755503827)
                    val local = ThemeDefaults.colors
                    val sheetColors = composer.consume(local) as ThemeColors
                    composer.end(false)
                    val baseSheetTertiary = sheetColors.baseSheetTertiary
                    composer.startReplaceableGroup(-1755503827)
                    val themeColors = composer.consume(local) as ThemeColors
                    composer.end(false)
                    val basePrimary = themeColors.basePrimary

                    ControlsKt.actionIcon(
                        modifier,
                        painter,
                        Color(baseSheetTertiary),
                        Color(basePrimary),
                        null,
                        OpenAppSettingsAction(callParams, 1),
                        composer,
                        384,
                        72
                    )
                } else composer.skipToGroupEnd()
            }
            else -> {
                if ((changed and 11) != 2 || !composer.skipping()) {
                    // Follows the same skip rule as case 0. The button gets a modifier built with
                    // 56 and the action with 8 as its second argument.
                    ButtonsKt.button(6, 62, androidx.compose.foundation.layout.c_2.m(EmptyModifier.instance, 56), null, null, Activity2Action(callParams, 8), null, composer, false)
                } else composer.skipToGroupEnd()
            }
        }
    }
}
