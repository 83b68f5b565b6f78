/*
 * Builds a collapsible template picker in Compose and checks an app id read from a Bundle.
 * TemplateScreen owns one showContent flag and shares it with TemplateBody and a header
 * CategoryItem, so tapping either one flips the same state. TemplateBody picks its content from
 * the ChatMessageSource state: a loading placeholder, an error view that calls the refresh
 * callback, or a LazyColumn of categories whose clicks go up through onItemClicked. CategoryItem
 * is the row layout used both for the header and for each subcategory entry.
 */
package app.call.ui2

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.push.InstanceCache
import com.renbevan.apo.R
import com.renbevan.apo.data.model.SubCategoryMessageModel
import placeholder.LoadingPlaceholder
import app.push.Analytics
import sdk.ConfigProvider
import app.chat.ui2.ChatMessageSource
import theme.AccentColor
import theme.BackgroundColor
import theme.BorderColor

/**
 * Hosts the category list in a LazyColumn and passes categoryState down, so list code can read or
 * change the same expanded flag that TemplateScreen owns.
 */
@Composable
fun TemplateCategoryContent(
    modifier: Modifier,
    templateCategory: List<SubCategoryMessageModel>,
    categoryState: MutableState<Boolean>,
    onItemClicked: (SubCategoryMessageModel) -> Unit
) {
    // Remembered across recompositions and null until set; only TemplateCategory receives it.
    val selectedCategory = remember { mutableStateOf<Boolean?>(null) }
    LazyColumn(
        modifier = modifier, content = {
            TemplateCategory(this, templateCategory, selectedCategory, categoryState, onItemClicked)
        })
}

@Composable
fun TemplateScreen(
    modifier: Modifier,
    templateUiState: ChatMessageSource,
    onItemClicked: (SubCategoryMessageModel) -> Unit,
    onRefreshClicked: Function0<Unit>
) {
    // Starts false, so no template content shows until the header row or the card surface is
    // tapped.
    val showContent = remember { mutableStateOf(false) }
    Column(
        modifier = modifier.background(
            color = BackgroundColor, shape = RoundedCornerShape(
                5.dp
            )
        )
    ) {
        TemplateBody(modifier = Modifier
            .background(color = BackgroundColor, shape = RoundedCornerShape(5.dp, 5.dp))
            .border(
                0.dp, BorderColor,
                RoundedCornerShape(
                    5.dp, 5.dp
                ),
            ),
            uiState = templateUiState,
            showContent = showContent,
            onItemClicked = onItemClicked,
            onRefreshClicked = onRefreshClicked,
        )
        // Header row: its trailing arrow points down while the body is expanded and right while it
        // is collapsed.
        CategoryItem(
            modifier = Modifier
                .border(
                    1.dp, BorderColor,
                    RoundedCornerShape(5.dp)
                )
                .background(color = BackgroundColor, shape = RoundedCornerShape(5.dp))
                .clickable {
                    // Flipping this value drives both the AnimatedVisibility in TemplateBody and
                    // the arrow icon of this row, since both read it.
                    showContent.value = !showContent.value
                },
            text = stringResource(R.string.txt_item_category),
            icon = R.drawable.ic_template,
            iconSelected =
            if (showContent.value) R.drawable.ic_arow_down else R.drawable.ic_arrow_right, textSize = Color.b,
            modifier2 = FontWeight.l0
        )
    }
}

/**
 * Create Template Contents
 */
@Composable
fun TemplateBody(
    modifier: Modifier,
    uiState: ChatMessageSource,
    showContent: MutableState<Boolean>,
    onItemClicked: (SubCategoryMessageModel) -> Unit,
    onRefreshClicked: Function0<Unit>
) {
    // CardSurface gets the current flag and a lambda that inverts it, which gives a second toggle
    // besides the header row.
    CardSurface(showContent.value) { showContent.value = !showContent.value }
    AnimatedVisibility(
        visible = showContent.value,
        modifier = Modifier.background(color = BackgroundColor, shape = RoundedCornerShape(5.dp, 5.dp)),
        enter = expandVertically() + expandIn(),
        exit = shrinkVertically()
    ) {
        // Any other state, such as ChatMessageSource.init, falls to the empty branch, so the
        // expanded area renders nothing.
        when (uiState) {
            is ChatMessageSource.Loading -> LoadingIndicator(modifier)
            is ChatMessageSource.Error -> {
                ErrorView(
                    modifier,
                    onRefreshClicked
                )
            }

            is ChatMessageSource.Success -> {

                // Each chosen subcategory is forwarded unchanged to onItemClicked.
                TemplateCategoryContent(modifier, uiState.category, showContent) { category ->
                    onItemClicked.invoke(category)
                }
            }

            else -> {}
        }

    }
}

@Composable
fun LoadingIndicator(modifier: Modifier) {
    // The content lambda renders a TemplateBody in the init state with no-op callbacks and its own
    // false flag, so the animated area stays hidden and only the card surface is drawn inside the
    // placeholder.
    LoadingPlaceholder(
        modifier
            .background(color = BackgroundColor, shape = RoundedCornerShape(5.dp, 5.dp))
            .border(0.dp, BorderColor, RoundedCornerShape(5.dp, 5.dp)),
        null,
        4
    ) {
        val showContent = remember { mutableStateOf(false) }
        TemplateBody(
            modifier = Modifier, uiState = ChatMessageSource.init, showContent,
            onItemClicked = {
            }) {
        }
    }
}

@Composable
fun ErrorView(modifier: Modifier, onRefresh: Function0<Unit>) {
    // The whole column is clickable, so a tap anywhere in the message area calls onRefresh, not
    // only a tap on the refresh label.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onRefresh.invoke() }
            .padding(40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(id = R.string.err_retrieving_template), fontSize = 12.sp)
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_refresh), contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
                tint = AccentColor
            )
            Text(
                text = stringResource(id = R.string.refresh), color = AccentColor, fontSize = 12.sp,
                fontWeight = FontWeight.l0
            )
        }
    }
}

@Composable
fun SubCategoryList(templateCategory: List<SubCategoryMessageModel>,
                    onItemClicked: (SubCategoryMessageModel) -> Unit) {
    // Emits one CategoryItem per entry in list order; an empty list emits nothing.
    for (category in templateCategory)
        CategoryItem(
            modifier = Modifier
                .clickable {
                    onItemClicked.invoke(category)
                },
            text = category.subCategoryName,
            icon = R.drawable.ic_text,
            iconSelected = R.drawable.ic_link
        )

}

/**
 * Lays out three slots in one row in call order leading, trailing, center. By default the icon
 * comes first, then the text, then the iconSelected icon to its right. textSize sets the text
 * color and modifier2 sets its font weight, and a null icon or iconSelected leaves that slot
 * empty.
 */
@Composable
fun CategoryItem(
    modifier: Modifier,
    text: String = "",
    icon: Int? = null,
    iconSelected: Int? = null,
    textSize: Color = Color.b,
    modifier2: FontWeight = FontWeight.i0,
    leading: @Composable RowScope.() -> Unit = {
        icon?.let { Icon(painter = painterResource(id = it), contentDescription = null) }
    },
    trailing: @Composable RowScope.() -> Unit = {
        Text(text = text, color = textSize, fontWeight = modifier2)
    },
    center: @Composable RowScope.() -> Unit = {
        iconSelected?.let { Icon(painter = painterResource(id = it), contentDescription = null) }
    }
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        leading.invoke(this)
        trailing.invoke(this)
        center.invoke(this)
    }
}

/**
 * Reads moe_app_id from the bundle and strips a trailing _DEBUG marker from it. It throws
 * ClassCastException only when InstanceCache already holds an entry for that id while Analytics
 * has no instance for it, or that instance's config reports it is not enabled.
 */
fun checkMoeAppId(bundle: Bundle) {
    val string = bundle.getString("moe_app_id", null)
    // Cuts at the first occurrence of _DEBUG, so "abc_DEBUG" gives "abc" and "x_DEBUG_DEBUG" gives
    // "x". The suffix check is case sensitive, so "abc_debug" is kept as it is.
    val appId: String? = string?.let { if (it.endsWith("_DEBUG", false)) it.substring(0, it.indexOf("_DEBUG")) else it }
    // A missing key gives null, and the check ends without touching Analytics or the cache.
    if (appId == null) {
        return
    }
    val instance = Analytics.getInstance(appId)
    // Both sides of the && must hold, so an id absent from InstanceCache passes even when
    // Analytics has no instance for it. ConfigProvider is only asked when the instance is
    // non-null, because the || short-circuits.
    if ((instance == null || !ConfigProvider.getConfig(instance).status.isEnabled) && InstanceCache.instances[appId] != null) {
        throw ClassCastException()
    }
}
