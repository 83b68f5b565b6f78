/*
 * Small helpers for avatars without a picture: rewriting an image address before it loads, drawing
 * initials in the picture's place, and reading the chat style, avatar shape and bold title style
 * from the theme. The fallback only adds a content description to InitialsAvatar's slot and passes
 * its other arguments through unchanged.
 */
package app.call.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import app.ui.theme.ChatStyle
import app.ui.theme.ChatStyleLocal
import app.ui.theme.ChatTypography
import app.ui.theme.ImageUrlTransformer

/** The address to load for [imageUrl], as [urlTransformer] rewrites it. */
fun transformImageUrlForLoad(imageUrl: String, urlTransformer: ImageUrlTransformer): String =
    urlTransformer.transform(imageUrl)

/**
 * An avatar without a picture, as the avatar's placeholder calls it: [InitialsAvatar] filling the
 * slot, with [contentDescription] for what the picture would have described.
 */
@Composable
fun AvatarFallbackContent(
    text: String,
    shape: Shape,
    restTextStyle: TextStyle,
    offset: DpOffset,
    onClick: (() -> Unit)?,
    contentDescription: String?,
) {
    // The description is set only when one is given, so a null leaves the semantics with no
    // description at all rather than an empty one.
    InitialsAvatar(
        text,
        Modifier.fillMaxSize().semantics { if (contentDescription != null) this.contentDescription = contentDescription },
        shape,
        restTextStyle,
        offset,
        onClick,
    )
}

/** The chat style in effect. */
val ChatStyleLocal.current: ChatStyle
    /**
     * Reads the composition local, so the caller gets the style provided nearest above it in the
     * tree.
     */
    @Composable get() = ChatStyleLocal.LOCAL_CHAT_STYLE.current

/** The shape of chat avatars. */
val ChatStyle.avatar: Shape get() = CircleShape

/** Bold title text of the chat screens, as the quoted-message author initials use. */
val ChatTypography.title3Bold: TextStyle get() = body.copy(fontWeight = FontWeight.Bold)
