/*
 * Feeds the template panel. TemplateCategory is not a composable itself; it adds a single item to
 * a lazy list, and SubCategoryList draws all sub-categories inside that item. Picking one writes
 * true to selectedCategory and false to categoryState, then reports the pick. CardSurface is the
 * tappable handle whose caller flips the same expanded state.
 */
package app.call.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renbevan.apo.data.model.SubCategoryMessageModel
import theme.BorderColor

/**
 * Adds the template sub-categories to [scope] as one list; picking one marks a choice in
 * [selectedCategory], collapses the panel through [categoryState] and reports the pick.
 */
fun TemplateCategory(
    scope: LazyListScope,
    templateCategory: List<SubCategoryMessageModel>,
    selectedCategory: MutableState<Boolean?>,
    categoryState: MutableState<Boolean>,
    onItemClicked: (SubCategoryMessageModel) -> Unit,
) {
    // The whole sub-category list is one lazy item, so the outer list scrolls it as a single unit.
    scope.item {
        SubCategoryList(templateCategory) { category ->
            selectedCategory.value = true
            categoryState.value = false
            onItemClicked(category)
        }
    }
}

/**
 * The grab handle on top of the template panel; a tap flips it open or shut ([expanded] is the
 * current state).
 */
@Composable
fun CardSurface(expanded: Boolean, onToggle: () -> Unit) {
    // The full width of the handle is the tap target, not just the visible bar.
    Box(
        Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The bar is 40dp wide when expanded and 24dp when collapsed, and 4dp tall with 2dp
        // corners, so its ends are fully round.
        Box(
            Modifier
                .width(if (expanded) 40.dp else 24.dp)
                .height(4.dp)
                .background(BorderColor, RoundedCornerShape(2.dp)),
        )
    }
}
