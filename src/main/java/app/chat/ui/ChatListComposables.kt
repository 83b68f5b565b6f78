/*
 * Holds reusable composable lambdas for the chat list: a search-field icon, a centered button
 * label, a bold white toolbar title and the message shown when a search finds nothing. Each is
 * stored as a value rather than a function, so callers can pass it straight into a slot parameter,
 * as ChatListContent does with SEARCH_TEXT.
 */
package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import theme.AppColors
import ui.EmptySearchResult
import ui.SearchInputIcon

/**
 * Being a singleton, each lambda is created once and shared by every caller.
 */
object ChatListComposables {
    // Search input content
    val SEARCH_INPUT: @Composable RowScope.() -> Unit = {
        SearchInputIcon()
    }

    // Text button label
    val TEXT_BUTTON: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131951671),
            color = AppColors.buttonText,
            textAlign = TextAlign.Center
        )
    }

    // Toolbar title
    val BASE_TOOLBAR: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131951723),
            modifier = Modifier.padding(dimensionResource(2131166069)),
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }

    // Shown when a search finds no channels
    val SEARCH_TEXT: @Composable (String) -> Unit = {
        EmptySearchResult(it)
    }
}
