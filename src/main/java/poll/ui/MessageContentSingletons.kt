/*
 * Holds one shared leading lambda that draws a message author's initial in a circle.
 */
package poll.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose3.ComposableLambda
import composecall.callComposable
import io.getstream.chat.android.models.Message

/**
 * The composable lambdas that poll message rows share: [leadingContent] leads a message's row with
 * its author's initial in a circle.
 */
object MessageContentSingletons {
    /**
     * Built once and exposed as a static field through JvmField, so every row reuses the same
     * lambda; the number and the flag are passed as given.
     */
    @JvmField
    val leadingContent: ComposableLambda = ComposableLambda(LeadingContent(), 1532411904, false)

    /** The body of [leadingContent], taking the message. */
    private class LeadingContent : Function3<Message, Composer, Int, Unit> {
        override fun invoke(message: Message, composer: Composer, changed: Int) {
            callComposable(composer, 0) {
                // An 8 dp gap after a 32 dp circle in the theme's primary container colour.
                Box(
                    modifier = Modifier.padding(end = 8.dp).size(32.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // Example: the name "alice" shows "A", and an empty name leaves the circle
                    // blank.
                    Text(message.user.name.take(1).uppercase())
                }
            }
        }
    }
}
