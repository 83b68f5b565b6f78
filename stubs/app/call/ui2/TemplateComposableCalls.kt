package app.call.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import composecall.callComposable

/**
 * Glue for decompiled Compose-compiler output: the chat template composables of
 * TemplateComposables.kt in the form their restart lambdas call them (through the file's class,
 * with an explicit Composer and changed masks). Each hands on to the composable of that file.
 */
object TemplateComposables {

    /**
     * [app.call.ui2.CategoryItem]: [text] between the [icon] and [iconSelected] icons, in the
     * packed colour [textColor] and the weight of [style]. The three compiled row slots take the
     * item's slots in its order (leading, text, trailing icon).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun CategoryItem(
        modifier: Modifier,
        text: String,
        icon: Int?,
        iconSelected: Int?,
        textColor: Long,
        style: TextStyle,
        leading: Function3<*, *, *, *>,
        trailing: Function3<*, *, *, *>,
        center: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val first = leading as Function3<RowScope, Composer, Int, Unit>
        val second = trailing as Function3<RowScope, Composer, Int, Unit>
        val third = center as Function3<RowScope, Composer, Int, Unit>
        callComposable(composer, 0) {
            CategoryItem(
                modifier,
                text,
                icon,
                iconSelected,
                Color(textColor.toULong()),
                style.fontWeight ?: FontWeight.Normal,
                { first.invoke(this, currentComposer, 0) },
                { second.invoke(this, currentComposer, 0) },
                { third.invoke(this, currentComposer, 0) },
            )
        }
    }
}
