/*
 * Composable lambda that re-renders CallAttachmentContent.RenderCallAttachment for one fixed
 * attachment state.
 */
package shipment.chat.ui

import androidx.compose.runtime.Composable

class CallAttachmentContentUpdater(
    private val attachmentState: wc.b_2,
    private val changed: Int,
    private val caseId: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = CallAttachmentContent.RenderCallAttachment(attachmentState)
}
