/*
 * Shows a selection indicator chosen by silbridge. With 0 it draws an image of the checked_blue or
 * uncheck_icon drawable, depending on isSelectionModeActive. Otherwise it draws the menuback icon,
 * tinted with selectedTint while selection mode is active or with the icon color of the
 * ChatStyleLocal style when it is not. Each branch skips via skipToGroupEnd when the bits under
 * mask 11 equal 2 and the composer may skip.
 */
package app.ui5

import app.call.ui.ControlsKt
import app.call.ui.PainterResources
import app.ui.text.IconImpl
import app.ui.theme.ChatStyleLocal
import app.ui.theme.ChatTextStyle
import androidx.compose.runtime.Composer
import com.renbevan.apo.R
import kotlin.jvm.internal.Lambda
import palette.Colors

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class IconSelectLambda(val isSelectionModeActive: Boolean, val silbridge: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        when ( silbridge ) {
            0 -> {
                if (!((int and  11) ==  2 && composer.skipping)) {
                    val item =
                        PainterResources.painter(
                            if (isSelectionModeActive) {
                                R.drawable.checked_blue
                            } else {
                                R.drawable.uncheck_icon
                            },
                            0,
                            composer,
                        )

                    ControlsKt.Image(
                        item,
                        null,
                        null,
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        56,
                        124,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

            }
            else -> {
                if (!((int and  11) ==  2 && composer.skipping)) {
                    val item =
                        PainterResources.painter(
                            R.drawable.menuback,
                            0,
                            composer,
                        )
                    // The tint choice sits in its own keyed replace group because the
                    // composition-local read happens on only one branch. This lets recomposition
                    // switch branches without misaligning the slots that follow.
                    composer.startReplaceGroup(-289530785)
                    val tint =
                        if (isSelectionModeActive) {
                            Colors.selectedTint
                        } else {
                            (composer.consume(ChatStyleLocal.style) as ChatTextStyle).iconColor
                        }
                    // This must pair with startReplaceGroup above and close before Icon is
                    // emitted.
                    composer.endReplaceGroup()
                    IconImpl.Icon(
                        item,
                        null,
                        null,
                        tint,
                        composer,
                        56,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

            }
        }
    }

}
