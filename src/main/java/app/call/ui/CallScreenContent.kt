/*
 * Lays out a call's screen as a column: a header row, then a weighted box holding the content with
 * the overlay on top, then an optional bottom bar.
 */
package app.call.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.call.member.CallState

/**
 * A call's screen: a top row with a back button that runs [onBack] and the [title] (the call's
 * name when none is given), the call's [content] filling the rest, with [overlay] laid over it
 * and [bottomBar] below. [onAction] is taken as the compiled call passes it; nothing in the tree
 * shows what feeds it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CallScreen(
    call: CallState?,
    modifier: Modifier,
    onBack: (() -> Any?)?,
    onAction: ((Any?) -> Any?)?,
    title: String?,
    content: ComposableLambda?,
    overlay: ComposableLambda?,
    bottomBar: ComposableLambda?,
) {
    Column(modifier = modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Without an onBack action, no back button is drawn.
            if (onBack != null) {
                BackButton(rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack), { onBack() }, Modifier)
            }
            // An explicit title wins over the call's name; when both are null, the row shows only
            // the back button, if there is one.
            val name = title ?: call?.name
            if (name != null) Text(name, style = MaterialTheme.typography.titleMedium)
        }
        // Weight 1 gives the box all the height that the header and bottom bar leave. The overlay
        // is invoked after the content, so it draws above it.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            content?.invoke(currentComposer, 0)
            overlay?.invoke(currentComposer, 0)
        }
        bottomBar?.invoke(currentComposer, 0)
    }
}
