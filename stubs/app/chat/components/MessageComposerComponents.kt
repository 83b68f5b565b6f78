package app.chat.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import composecall.callComposable

/**
 * Glue for decompiled Compose-compiler output: Stream Chat Compose's composer integrations (the
 * buttons at the start of the message composer) in the form the messages screen's lambda calls
 * them, with an explicit Composer and changed mask.
 */
object MessageComposerComponents {

    /**
     * The composer's integrations in its row [scope]: the attachments button, which shows the
     * attachments picker ([attachmentsPicker]). The composer ([composerViewModel]) has no
     * commands here, so there is no commands button.
     */
    @Suppress("UNUSED_PARAMETER")
    fun MessageComposer(
        scope: RowScope,
        attachmentsPicker: od.b_2,
        composerViewModel: od.f_2,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            IconButton(onClick = { attachmentsPicker.e(true) }) {
                // No content description is given, where Stream Chat Compose's attachments button
                // carries a label.
                Icon(Icons.Filled.AttachFile, contentDescription = null)
            }
        }
    }
}
