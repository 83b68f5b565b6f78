/*
 * Extension helpers read typed values from attachment extra data and copy a Compose text field
 * value into the platform ExtractedText form used by input methods.
 */
package app.call.ui

import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.TextFieldValue
import io.getstream.chat.android.models.Attachment

/**
 * Access to the extra data of a message attachment.
 */
abstract class MessageAttachmentUtils() {
    companion object {

        /**
         * A missing or non-numeric duration gives null; an integer 90 becomes 90.0f.
         */
        @JvmStatic
        fun Attachment.getDuration(): Float? = (extraData["duration"] as? Number)?.toFloat()

        @JvmStatic
        fun Ri.f_2.unwrapDelegate(): lh.d_2? =
            when (this) {
                is Ti.b0_2 -> a.unwrapDelegate()
                else -> null
            }

        @JvmStatic
        fun TextFieldValue.toExtractedText(): ExtractedText =
            ExtractedText().apply {
                val value = this@toExtractedText.text
                text = value
                startOffset = 0
                // -1 marks the whole text as changed
                partialStartOffset = -1
                partialEndOffset = value.length
                // min and max keep start no later than end even when the selection was made
                // backwards.
                selectionStart = selection.min
                selectionEnd = selection.max
                flags = if (!value.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            }

        /**
         * A missing key gives null, but a non-string value makes the cast throw.
         */
        @JvmStatic
        fun Attachment.getUploadId(): String? =
            extraData["uploadId"] as String?
    }

}
