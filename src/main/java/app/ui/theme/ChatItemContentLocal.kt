package app.ui.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * How the chat lists draw one item, in the compiled form of a composable (the item and the
 * composer): a chat theme provides it; below none, an item draws nothing.
 */
private val ChatItemContentLocal: ProvidableCompositionLocal<(Any?, Composer) -> Unit> =
    staticCompositionLocalOf { { _, _ -> } }

/** The chat lists' item content, among the chat screens' theme locals. */
val ChatStyleLocal.itemContent: ProvidableCompositionLocal<(Any?, Composer) -> Unit>
    get() = ChatItemContentLocal
