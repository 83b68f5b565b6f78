package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import composecall.callComposable
import io.getstream.chat.android.compose.ui.components.InputField

/**
 * Stands in for the chat UI's input field in its compiled form (explicit Composer, changed and
 * default masks) under the renamed holder that the field's restart lambda
 * (chat.render.ChatComposeContent) calls: it hands on to [InputField].
 */
object FieldComponents {
    /**
     * [InputField] over [text], reporting edits to [onValueChange]; each bit of [defaults] leaves
     * its slot (counted from [modifier] as bit 2) at the field's default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LabeledField(
        text: String,
        onValueChange: kotlin.jvm.functions.Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        maxLines: Int,
        border: BorderStroke?,
        innerPadding: PaddingValues?,
        keyboardOptions: KeyboardOptions?,
        decorationBox: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            InputField(
                value = text,
                onValueChange = onValueChange as (String) -> Unit,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                enabled = if (defaults and 8 != 0) true else enabled,
                maxLines = if (defaults and 16 != 0) Int.MAX_VALUE else maxLines,
                border = if (defaults and 32 != 0) null else border,
                innerPadding = if (defaults and 64 != 0 || innerPadding == null) PaddingValues() else innerPadding,
                keyboardOptions = if (defaults and 128 != 0 || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                decorationBox = { innerTextField -> decorationBox.invoke(innerTextField, androidx.compose.runtime.currentComposer, 0) },
            )
        }
    }
}
