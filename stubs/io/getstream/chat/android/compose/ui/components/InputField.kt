package io.getstream.chat.android.compose.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Stands in for Stream Chat Compose's `InputField` (io.getstream.chat.android.compose.ui.components),
 * whose artifact can't be used here: a plain text field showing [value] that reports edits to
 * [onValueChange], at most [maxLines] high, with its text [innerPadding] inside [decorationBox].
 */
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    innerPadding: PaddingValues = PaddingValues(),
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        maxLines = maxLines,
        singleLine = maxLines == 1,
        decorationBox = { innerTextField ->
            decorationBox {
                androidx.compose.foundation.layout.Box(Modifier.padding(innerPadding)) {
                    innerTextField()
                }
            }
        },
    )
}
