/*
 * Supplies composable content chosen by kind. Kind 0 draws an icon with unspecified tint, kind 1
 * draws an image, and any other kind delegates to ChatHeaderContent.headerPlaceholder. The two
 * shared companion instances are the icons that MessageListHeaderContent passes to its header
 * buttons.
 */
package app.ui.messages

import androidx.compose.foundation.layout.c_2
import app.call.ui2.ChatHeaderContent
import common.ImageViews
import app.call.ui.PainterResources
import components.IconViews
import composeruntime.ChangedFlags
import composeruntime.UiComposer
import composeruntime.canSkip
import graphics.ColorValues
import kotlin.jvm.internal.Lambda
import modifier.EmptyModifier

class IconContentLambda(
    arity: Int,
    val kind: Int
) : Lambda<Unit>(arity), Function2<UiComposer, Int, Unit> {

    /**
     * Ignores its argument and builds arity 2 with kind 2, which is the placeholder branch.
     */
    constructor(arity: Int) : this(2, 2)

    override fun invoke(composer: UiComposer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when the masked changed bits equal 2 (arguments reported unchanged)
                // and the composer permits skipping. For example, changed 3 gives 3 and 0xb = 3,
                // so the icon is redrawn.
                if ((changed and 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = c_2.m(EmptyModifier, 18)
                    IconViews.icon(PainterResources.painter(2131230969, 0, composer), null, modifier, ColorValues.unspecified, composer, 3512, 0)
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = c_2.m(EmptyModifier, 18)
                    ImageViews.image(PainterResources.painter(2131230914, 0, composer), null, modifier, null, null, 0.0f, null, composer, 440, 120)
                }
            }
            else -> ChatHeaderContent.headerPlaceholder(ChangedFlags.update(1), composer)
        }
    }

    companion object {
        @JvmField
        val  DefaultIcon = IconContentLambda(2, 0)

        @JvmField
        val  AlternateIcon = IconContentLambda(2, 1)
    }
}
