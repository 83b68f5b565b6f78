/*
 * Draws an empty space painted in the chat theme's background colour.
 */
package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalChatColors

/**
 * An empty stretch of the chat surface, in the form its restart lambda (app.ui3.ComposeBinding)
 * calls. No file holds it, so it is written plainly from its name and its one parameter.
 */
object SpacedSurface {
    /** A space filled with the chat background; callers give its size through [modifier]. */
    @JvmStatic
    @Composable
    fun SpacedSurface(modifier: Modifier) {
        // The background comes from LocalChatColors at the call site, so it follows whichever chat
        // colours are provided there. With no size in modifier, the Spacer measures as zero and
        // nothing shows.
        Spacer(modifier.background(LocalChatColors.current.background))
    }
}
