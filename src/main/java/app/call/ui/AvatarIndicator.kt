/*
 * Draws an avatar's online dot and the circle that holds an avatar's place while a list loads.
 * Each is also offered as a plain function that takes a Composer and runs the composable through
 * callComposable.
 */
package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chat.avatar.OnlineIndicatorAlignment
import composecall.callComposable

/**
 * The online indicator of an avatar: a green dot with a white ring, placed in the avatar's box at
 * [alignment].
 */
@Composable
fun BoxScope.OnlineIndicator(alignment: OnlineIndicatorAlignment) {
    // The modifier order makes the ring: a 12 dp white circle is drawn first, the 2 dp padding
    // shrinks the drawing area to 8 dp, and the second circle fills that area, leaving a 2 dp
    // white border.
    Box(
        Modifier
            .align(alignment.alignment)
            .size(12.dp)
            .background(Color.White, CircleShape)
            .padding(2.dp)
            .background(Color(0xFF20E070), CircleShape),
    )
}

/** [OnlineIndicator] in [scope] at [alignment] on [composer], as the compiled slots call it. */
fun AvatarIndicator(scope: BoxScope, alignment: OnlineIndicatorAlignment, composer: Composer, changed: Int) {
    // The BoxScope is passed in so the dot can align itself inside the caller's box; the caller's
    // changed mask is forwarded as given.
    callComposable(composer, changed) { scope.OnlineIndicator(alignment) }
}

/**
 * The grey circle that holds an avatar's place in a list item while the list loads; it draws
 * the same whatever the item's scope, so the compiled slot passes none.
 */
fun AvatarPlaceholder(changed: Int, composer: Composer) {
    callComposable(composer, changed) {
        // A fixed 40 dp circle, drawn the same size whatever the item around it.
        Box(Modifier.size(40.dp).background(Color(0xFFDBDDE1), CircleShape))
    }
}
