/*
 * Wraps BasicTextField with a decoration box that pads the text, lays the placeholder under it and
 * stacks the supporting content beneath. The text state lives with the caller through value and
 * onValueChange.
 */
package app.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A borderless one-line text field for a poll's title or option: the row around it draws the
 * outline, so the field only pads its text, shows [placeholder] while empty, and puts
 * [supportingText] (an option's error) under the text.
 */
@Composable
fun PollTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    contentPadding: PaddingValues = PaddingValues(),
    supportingText: (@Composable () -> Unit)? = null,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        decorationBox = { innerTextField ->
            Column(modifier = Modifier.padding(contentPadding)) {
                Box {
                    // Shown only while value is empty, so typing one character hides it.
                    if (value.isEmpty()) {
                        // Half the alpha of the current content colour, so the placeholder follows
                        // the colour the surroundings set.
                        Text(text = placeholder, color = LocalContentColor.current.copy(alpha = 0.5f))
                    }
                    // The decoration box must call innerTextField exactly once; drawing it after
                    // the placeholder in the same Box puts the editable text on top.
                    innerTextField()
                }
                // A null supportingText adds nothing below the text.
                supportingText?.invoke()
            }
        },
    )
}
