/*
 * Composable row content that draws one title text from a string resource, with title weight and
 * unspecified color. INSTANCE is the shared copy.
 */
package app.ui.messages

import androidx.compose.foundation.layout.a_2
import app.call.ui.StringResources
import components.TextViews
import composeruntime.UiComposer
import composeruntime.canSkip
import app.ui.text.TextWeight
import graphics.ColorValues
import kotlin.jvm.internal.Lambda
import layoutscope.RowContentScope
import modifier.EmptyModifier

class ToolbarTitleLambda(arity: Int) : Lambda<Unit>(arity), Function3<RowContentScope, UiComposer, Int, Unit> {
override fun invoke(
ForCondition: RowContentScope,
composer: UiComposer, changed: Int
) {
        // Skips when bit 16 is set, bits 1 and 64 are clear, and the composer allows it. For
        // example, changed 16 skips, while 17 or 80 recompose.
        if ((changed and 0x51) == 16 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            TextViews.text(
                StringResources.string(2131951723, composer),
                a_2.m(EmptyModifier, 8),
                ColorValues.unspecified,
                0L,
                TextWeight.titleWeight,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                197040,
                0,
                131032
            )
        }

    }

    companion object {
        /**
         * Arity 3 matches the three parameters of Function3.
         */
        @JvmField
        val INSTANCE = ToolbarTitleLambda(3)
    }
}
