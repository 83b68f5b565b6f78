/*
 * A thin wrapper that fixes OutlinedTextField to one line. The field holds no text state, so the
 * caller must store each edit from onValueChange and pass it back as value.
 */
package app.ui.components

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's one-line text input: an outlined field that shows [value], hands every edit to
 * [onValueChange] and draws [placeholder] while it is empty.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: @Composable () -> Unit = {},
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = placeholder,
        singleLine = true,
    )
}
