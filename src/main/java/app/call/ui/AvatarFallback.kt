package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
 * An avatar without a picture: the user's [text] (initials) on a grey [shape], nudged by
 * [offset]; clickable when [onClick] is set.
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
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.LightGray, shape)
            .then(clickModifier)
            .semantics { if (contentDescription != null) this.contentDescription = contentDescription },
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, style = restTextStyle, modifier = Modifier.offset(offset.x, offset.y))
    }
}

/** The chat style in effect. */
val ChatStyleLocal.current: ChatStyle
    @Composable get() = ChatStyleLocal.LOCAL_CHAT_STYLE.current

/** The shape of chat avatars. */
val ChatStyle.avatar: Shape get() = CircleShape

/** Bold title text of the chat screens, as the quoted-message author initials use. */
val ChatTypography.title3Bold: TextStyle get() = body.copy(fontWeight = FontWeight.Bold)
