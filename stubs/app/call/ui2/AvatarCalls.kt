package app.call.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.call.ui.QuotedMessageAuthorAvatar

/**
 * A call member's avatar as the avatar stack calls it: the picture at [imageUrl], or [initials]
 * where there is none; it hands on to the tree's avatar (QuotedMessageAuthorAvatar).
 */
@Composable
fun Avatar(modifier: Modifier, imageUrl: String?, initials: String?) {
    QuotedMessageAuthorAvatar(imageUrl = imageUrl.orEmpty(), initials = initials.orEmpty(), modifier = modifier)
}

/** The name to show for a call member: its name, or its id when it has none (userNameOrId). */
fun model.Participant.displayName(): String = name ?: id
