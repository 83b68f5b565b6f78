package app.chat.avatar

import androidx.compose.ui.Alignment

/** Where an avatar's online indicator sits on the avatar: [alignment] within the avatar's box. */
enum class OnlineIndicatorAlignment(val alignment: Alignment) {
    /** At the avatar's top right (top left in right-to-left layouts). */
    TopEnd(Alignment.TopEnd),
}
