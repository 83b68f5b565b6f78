/*
 * Six attachment helpers in one class, chosen by caseId and exposed as named companion instances.
 */
package shipment.chat.ui

import io.getstream.chat.android.models.Attachment

/**
 * Attachment predicates and selectors, chosen by [caseId].
 */
class AttachmentSelectors(private val caseId: Int) : (Any) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any): Any = when (caseId) {
        0 -> {
            val attachments = item as List<Attachment>
            // True when at least one attachment has type "call"; an empty list gives false.
            attachments.isNotEmpty() && attachments.any { it.type == "call" }
        }
        // A missing key gives null, and calling toString on null yields the text "null" rather
        // than throwing.
        1 -> (item as Attachment).extraData["timestamp"].toString()
        // Truncates toward zero, so 3.9 becomes 3; case 3 does the same.
        2 -> (item as Number).toInt()
        3 -> (item as Number).toInt()
        4 -> {
            val attachments = item as List<Attachment>
            attachments.isNotEmpty() && attachments.any { it.type == "shipment" }
        }
        else -> (item as Attachment).extraData["delivery_no"].toString()
    }

    companion object {
        val IS_CALL = AttachmentSelectors(0)
        val TIMESTAMP = AttachmentSelectors(1)
        val INT_VALUE_A = AttachmentSelectors(2)
        val INT_VALUE_B = AttachmentSelectors(3)
        val IS_SHIPMENT = AttachmentSelectors(4)
        val DELIVERY_NO = AttachmentSelectors(5)
    }
}
