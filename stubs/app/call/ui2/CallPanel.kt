package app.call.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import composecall.callComposable

/**
 * Stands in for the chat message text's clickable text (the chat UI's spin-off of Compose's
 * ClickableText that also takes a long press) in its compiled form (explicit Composer and changed
 * mask), under the renamed holder that its restart lambda (app.compose.wrappers.ComposeLambdaB,
 * kind 1) calls.
 */
object CallPanel {

    /**
     * [text] in [style], wrapped when [softWrap], cut by [overflow] (Compose's packed
     * TextOverflow) after [maxLines]. Each new layout goes to [onTextLayout]; a long press runs
     * [onLongPress], and a tap hands the character offset under the finger to [onClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(
        text: AnnotatedString,
        modifier: Modifier,
        style: TextStyle,
        softWrap: Boolean,
        overflow: Int,
        maxLines: Int,
        onTextLayout: (Any?) -> Any?,
        onLongPress: () -> Any?,
        onClick: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
            val gestures = Modifier.pointerInput(onClick, onLongPress) {
                detectTapGestures(
                    onLongPress = { onLongPress() },
                    onTap = { position -> layout.value?.let { onClick(it.getOffsetForPosition(position)) } },
                )
            }
            BasicText(
                text = text,
                modifier = modifier.then(gestures),
                style = style,
                onTextLayout = { result ->
                    layout.value = result
                    onTextLayout(result)
                },
                overflow = textOverflow(overflow),
                softWrap = softWrap,
                maxLines = maxLines,
            )
        }
    }

    /** Compose's TextOverflow for its packed value (1 Clip, 2 Ellipsis, 3 Visible, 4 and 5 the start and middle ellipsis). */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}
