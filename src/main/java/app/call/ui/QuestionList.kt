/*
 * Renders an editable question list: a title, a fixed-height list whose rows can be dragged to
 * reorder or closed to remove, and a tile that appends an empty question. Each edit copies the
 * list, updates the local question and key states together, then reports the new list through
 * onQuestionsChanged. The file also offers a main-thread test and check, and a close icon that is
 * built once and cached.
 */
package app.call.ui

import android.os.Looper
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppDimensions
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppSurfaces
import app.ui.theme.LocalAppTypography
import app.util.checkState
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@Composable
fun QuestionList(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    title: String = stringResource(2131952190),
    questions: List<String> = emptyList(),
    onQuestionsChanged: (List<String>) -> Unit,
    spacing: Dp = LocalAppDimensions.current.listItemHeight,
    contentPadding: PaddingValues = PaddingValues(16.dp, 4.dp, 16.dp, 4.dp),
) {
    val context = LocalContext.current
    // This local copy lets a move or removal show at once. It resets whenever the caller passes a
    // list that is not equal to the previous one.
    val questionsState = remember(questions) { mutableStateOf(questions) }
    // Keys start as 0 to size-1 and are rebuilt whenever the incoming list's size changes. A move
    // keeps the size, so if the caller passes the reordered list back, the moved keys survive.
    val keysState = remember(questions.size) { mutableStateOf(questions.indices.toList()) }
    val reorderableState = rememberReorderableLazyListState(
        lazyListState = lazyListState,
        scrollThreshold = spacing,
    ) { from, to ->
        val reordered = questionsState.value.toMutableList().apply {
            // removeAt returns the moved item, which is then reinserted at the target index;
            // moving index 0 to 2 in [a, b, c] gives [b, c, a].
            add(to.index, removeAt(from.index))
        }
        // The keys must receive the identical move, or the key at an index would stop matching its
        // question.
        keysState.value = keysState.value.toMutableList().apply { add(to.index, removeAt(from.index)) }
        questionsState.value = reordered
        // The caller is told of the change only after both local states hold it.
        onQuestionsChanged(reordered)
    }
    // This sets the list's height limit below: one row height plus an 8 dp gap for each question.
    val listSize = questionsState.value.size

    Text(
        text = title,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        color = LocalAppColors.current.primaryText,
        fontSize = 16.sp,
        style = LocalAppTypography.current.title,
    )
    // The list is sized to hold every item, so it never scrolls on its own.
    LazyColumn(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .heightIn(max = listSize * (spacing + 8.dp)),
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        userScrollEnabled = false,
    ) {
        // Items are keyed by a per-item id, not content, so duplicate questions such as several
        // empty ones added by the button below never collide; after a move, each key follows its
        // item.
        itemsIndexed(questionsState.value, key = { index, _ -> keysState.value[index] }) { index, question ->
            ReorderableItem(reorderableState, key = keysState.value[index]) {
                // The whole row is the drag handle, at the fixed spacing height that the list's
                // height limit assumes.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(spacing)
                        .draggableHandle(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1 gives the text all the width left beside the close button, and long
                    // text is cut to one line.
                    Text(
                        text = question,
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                // Tapping shows the full question, which the row may truncate, as
                                // a short toast.
                                Toast.makeText(context, question, Toast.LENGTH_SHORT).show()
                            },
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    IconButton(
                        onClick = {
                            val updated = questionsState.value.toMutableList().apply {
                                // Removes by the index captured in this composition, dropping the
                                // question and its key at the same position.
                                removeAt(index)
                            }
                            keysState.value = keysState.value.toMutableList().apply { removeAt(index) }
                            questionsState.value = updated
                            onQuestionsChanged(updated)
                        },
                    ) {
                        // The icon is decorative and has no content description.
                        Icon(imageVector = closeIcon, contentDescription = null)
                    }
                }
            }
        }
    }
    // The add tile sits below the list, with the same height and horizontal padding as a row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(spacing)
            .padding(horizontal = 16.dp)
            .clip(LocalAppShapes.current.listItem)
            .background(LocalAppSurfaces.current.card.background)
            .clickable {
                // New questions start empty, and several may exist at once.
                val updated = questionsState.value + ""
                // The new key is one above the largest, so it never repeats; keys [2, 0, 1] give
                // 3, and an empty list gives 0.
                keysState.value = keysState.value + ((keysState.value.maxOrNull() ?: -1) + 1)
                questionsState.value = updated
                onQuestionsChanged(updated)
            },
    ) {
        Text(
            text = stringResource(2131952177),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(contentPadding),
            color = LocalAppColors.current.accentText,
            fontSize = 16.sp,
        )
    }
}

/**
 * True only when called on the thread that owns the main Looper.
 */
val isMainThread: Boolean
    get() = Looper.getMainLooper().thread == Thread.currentThread()

/**
 * Passes the message and the main-thread test to checkState.
 */
fun checkMainThread() {
    checkState("Not in application's main thread", isMainThread)
}

private var cachedCloseIcon: ImageVector? = null

val closeIcon: ImageVector
    get() {
        // The icon is built on first read and reused afterwards.
        cachedCloseIcon?.let { return it }
        val icon = ImageVector.Builder(
            name = "Filled.Close",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        ).apply {
            // A single path with a black fill, drawn in a 24 by 24 viewport.
            path(fill = SolidColor(Color.Black)) {
                moveTo(19f, 6.41f)
                lineTo(17.59f, 5f)
                lineTo(12f, 10.59f)
                lineTo(6.41f, 5f)
                lineTo(5f, 6.41f)
                lineTo(10.59f, 12f)
                lineTo(5f, 17.59f)
                lineTo(6.41f, 19f)
                lineTo(12f, 13.41f)
                lineTo(17.59f, 19f)
                lineTo(19f, 17.59f)
                lineTo(13.41f, 12f)
                close()
            }
        }.build()
        cachedCloseIcon = icon
        return icon
    }
