package app.call.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.renbevan.apo.data.model.SubCategoryMessageModel
import composecall.callComposable

/**
 * Glue for decompiled Compose-compiler output: the chat template composables of
 * TemplateComposables.kt in the form their restart and content lambdas call them (through the file's class,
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

    /** [app.call.ui2.LoadingIndicator]: the template panel while its categories load. */
    @Suppress("UNUSED_PARAMETER")
    fun LoadingContent(modifier: Modifier, composer: Composer, changed: Int) {
        callComposable(composer, 0) { LoadingIndicator(modifier) }
    }

    /**
     * [app.call.ui2.TemplateCategoryContent]: the loaded [categories], sharing the panel's
     * expanded flag [categoryState]; a tapped category goes to [onItemClicked].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LoadedContent(
        modifier: Modifier,
        categories: List<*>,
        categoryState: MutableState<*>,
        onItemClicked: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val onClick = onItemClicked as Function1<SubCategoryMessageModel, Any?>
        callComposable(composer, 0) {
            TemplateCategoryContent(
                modifier,
                categories as List<SubCategoryMessageModel>,
                categoryState as MutableState<Boolean>,
            ) { onClick(it) }
        }
    }

    /** [app.call.ui2.ErrorView]: the failed fetch, whose tap runs [onRefresh]. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun RetryContent(modifier: Modifier, onRefresh: Function0<*>, composer: Composer, changed: Int) {
        callComposable(composer, 0) { ErrorView(modifier) { onRefresh() } }
    }
}
