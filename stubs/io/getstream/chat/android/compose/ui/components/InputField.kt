/*
 * With no border given, this field draws none, and a given border is square. The library's
 * InputField draws a themed border by default, in the theme's input-field shape.
 */
package io.getstream.chat.android.compose.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

/**
 * Stands in for Stream Chat Compose's `InputField` (io.getstream.chat.android.compose.ui.components),
 * whose artifact can't be used here: a plain text field showing [value] that reports edits to
 * [onValueChange], at most [maxLines] high, with its text [innerPadding] inside [decorationBox];
 * it takes edits only while [enabled], draws [border] around itself when one is given, and
 * offers the keyboard that [keyboardOptions] asks for.
 */
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    border: BorderStroke? = null,
    innerPadding: PaddingValues = PaddingValues(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = if (border != null) modifier.border(border, RectangleShape) else modifier,
        enabled = enabled,
        maxLines = maxLines,
        keyboardOptions = keyboardOptions,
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
