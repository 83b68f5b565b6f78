/*
 * Draws a call-history card for a chat message. The first attachment of type "call" supplies a
 * seconds value under "timestamp", which is shown as a duration below a fixed title, next to a
 * circular call icon. DEFAULT_CONFIG puts the IS_CALL and TIMESTAMP selectors and this renderer
 * into one yc.d_2 value.
 */
package shipment.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.call.ui2.l0
import app.ui.colors.ChatColors
import com.renbevan.apo.R
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Renders call attachments inside chat messages.
 */
object CallAttachmentContent {

    /** Default config for generic call attachments (type == "call", timestamp in extras). */
    val DEFAULT_CONFIG: yc.d_2 =
        yc.d_2(
            AttachmentSelectors.IS_CALL,
            null,
            @Composable { attachmentState: wc.b_2 -> RenderCallAttachment(attachmentState) },
            AttachmentSelectors.TIMESTAMP,
        )

    /**
     * Renders a call history attachment card when a
     * `type == "call"` attachment is present.
     */
    @Composable
    fun RenderCallAttachment(attachmentState: wc.b_2) {
        // A message without a call attachment renders nothing.
        val call = attachmentState.a.attachments.firstOrNull { it.type == "call" } ?: return
        // A missing or non-integer value becomes 0. A missing key reads as "null", and "12.5" also
        // fails toIntOrNull, so both cases show the unknown-duration text.
        val startTimeSec = call.extraData["timestamp"].toString().toIntOrNull() ?: 0

        val durationText = if (startTimeSec <= 0) {
            stringResource(R.string.call_duration_unknown)
        } else {
            // Uses Kotlin's Duration formatting, so 125 gives "2m 5s" and 3600 gives "1h".
            startTimeSec.toDuration(DurationUnit.SECONDS).toString()
        }

        // Int argument: corner size in percent
        val cardShape = RoundedCornerShape(16)

        // Padding is applied before background, so the card is inset 10dp from the row's bounds.
        Row(
            modifier =
                Modifier
                    .padding(10.dp)
                    .fillMaxWidth()
                    .background(ChatColors.cardBackground, cardShape),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The outer 10dp padding spaces the circle from the card edge, and the inner 12dp
            // padding keeps the icon 12dp inside the coloured circle.
            Icon(
                painter = painterResource(R.drawable.ic_call_history),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(10.dp)
                        .clip(CircleShape)
                        .background(ChatColors.iconBackground, CircleShape)
                        .padding(12.dp),
                tint = ChatColors.iconTint,
            )
            // There is no start padding because the icon's outer 10dp padding already separates
            // the text from the icon.
            Column(
                modifier = Modifier.padding(top = 12.dp, end = 12.dp, bottom = 12.dp),
            ) {
                Text(
                    text = stringResource(R.string.call_attachment_title),
                    fontSize = 14.sp,
                    fontWeight = w1.w_2.l0,
                )
                Text(
                    text = durationText,
                    fontSize = 12.sp,
                )
            }
        }
    }
}
