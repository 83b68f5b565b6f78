package chat.config

import androidx.compose.runtime.Composable

/**
 * Stands in for Stream Chat Compose's AttachmentFactory as the shipment card builds it: [canHandle],
 * an optional composer [previewContent], the [content] that draws the message's attachments and the
 * [textFormatter]; the last two arguments are the compiled constructor's defaults marker and mask.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ChatConfig(
    canHandle: (Any) -> Any,
    previewContent: Any?,
    content: @Composable (wc.b_2) -> Unit,
    textFormatter: (Any) -> Any,
    marker: Any?,
    defaults: Int,
): yc.d_2 = yc.d_2(canHandle, previewContent, content, textFormatter)
