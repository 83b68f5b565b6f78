package j6

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.padding
import composecall.callComposable

/**
 * Stands in for the bundled chat theme's outlined input field in its compiled form (explicit
 * Composer, default mask) under the obfuscated name the poll switch row calls, and that the
 * channel field's restart lambda (app.ui.chat.ChannelContentInvoker) re-calls.
 */
object c_2 {
    /**
     * A field showing [value] and handing each edit to [onValueChange], with [placeholder] while
     * empty and the composable [label] above, in [shape] with [padding] around it; [defaults]
     * marks [readOnly], [maxLines] and [minLines] as left at their defaults (editable, any number
     * of lines, one line at least).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        value: String,
        onValueChange: (String) -> Any?,
        modifier: Modifier,
        placeholder: String,
        readOnly: Boolean,
        maxLines: Int,
        minLines: Int,
        shape: Shape,
        padding: PaddingValues,
        keyboardOptions: KeyboardOptions,
        label: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            OutlinedTextField(
                value = value,
                onValueChange = { text -> onValueChange(text) },
                modifier = modifier.padding(padding),
                readOnly = if (defaults and 0x10 != 0) false else readOnly,
                maxLines = if (defaults and 0x20 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and 0x40 != 0) 1 else minLines,
                shape = shape,
                keyboardOptions = keyboardOptions,
                placeholder = { Text(placeholder) },
                label = { label.invoke(currentComposer, 0) },
            )
        }
    }
}
