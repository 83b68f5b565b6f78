/*
 * Draws one editable poll option as a rounded row holding a title text field and a drag handle.
 * The row's height in dp is the padding argument, so 56f gives a 56 dp row. Typing goes to a
 * remembered PollOptionTitleChangeHandler, which writes the updated list into optionsState and
 * passes it to onChanged. When the option has an error, the error recolors the border, tightens
 * the field's vertical padding and shows its message as supporting text.
 */
package app.solvotor

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.PollTextField
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import sh.calvin.reorderable.ReorderableCollectionItemScope

/**
 * The receiver scope supplies draggableHandle, so this must run inside a ReorderableItem.
 */
@Composable
fun ReorderableCollectionItemScope.PollOptionRow(
    padding: Float,
    option: PollOptionItem,
    optionsState: MutableState<List<PollOptionItem>>,
    index: Int,
    context: Context,
    onChanged: (List<PollOptionItem>) -> Unit
) {
    val item: PollOptionItem = option
    // A null error marks a valid option. This one value drives the border color, the content
    // padding and the supporting text below.
    val pollOptionError = item.pollOptionError

    // The border turns to the error color while the option has an error
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(padding.dp)
            .border(
                1.dp,
                if (pollOptionError == null) LocalAppColors.current.surface else LocalAppColors.current.error,
                LocalAppShapes.current.medium
            )
            .clip(LocalAppShapes.current.medium)
            .background(LocalAppColors.current.surface),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val placeholder = stringResource(2131952184)
        // Vertical padding drops from 18 dp to 8 dp whenever an error exists, which is also when
        // the supporting text has a message to show.
        val contentPadding = if (pollOptionError == null) {
            PaddingValues(horizontal = 16.dp, vertical = 18.dp)
        } else {
            PaddingValues(horizontal = 16.dp, vertical = 8.dp)
        }

        // Keyed on all five inputs, so a new handler is built when any of them changes. After an
        // edit the item is a new copy, so the handler captures the current version of the option
        // and its index.
        val onTitleChange = remember(
            optionsState,
            index,
            item,
            context,
            onChanged
        ) {
            PollOptionTitleChangeHandler(
                optionsState = optionsState,
                index = index,
                item = item,
                context = context,
                onChanged = onChanged
            )
        }

        PollTextField(
            value = item.title,
            onValueChange = onTitleChange,
            modifier = Modifier.weight(1f),
            placeholder = placeholder,
            contentPadding = contentPadding,
            supportingText = {
                item.pollOptionError?.let { Text(text = it.message) }
            }
        )

        // onClick is empty, and dragging starts through the draggableHandle modifier instead.
        IconButton(
            onClick = {},
            modifier = Modifier.draggableHandle()
        ) {
            Icon(imageVector = Icons.Filled.DragHandle, contentDescription = null)
        }
    }
}
