/*
 * Both suggestion lists share one body: a ContentLambdaB built from the items and row content,
 * wrapped in a raised Material surface. The two entry points differ only in the last number given
 * to ContentLambdaB, 0 for users and 1 for commands.
 */
package app.call.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.ContentLambdaB
import composecall.callComposable

/*
 * The composer's two suggestion lists (the users a mention may name and the commands a message
 * may start with), in the compiled form (explicit Composer and changed mask) that their restart
 * lambda (chat.ContentLambdaA) re-calls. Each is a raised surface holding the centred lazy column
 * of chat.ContentLambdaB, whose rows [itemContent] draws; [onSelected] is what a row hands its
 * item to when picked, and is held by the rows' own content, so the list passes it to nothing.
 */

/** A raised surface within [modifier] holding [content]'s list. */
private fun suggestionList(modifier: Modifier, content: ContentLambdaB, composer: Composer) {
    // The surface is drawn against the composer passed in by the caller.
    callComposable(composer, 0) {
        // shadowElevation draws a drop shadow and tonalElevation tints the surface colour, so the
        // list stands out from what lies beneath it.
        Surface(modifier = modifier, shadowElevation = 4.dp, tonalElevation = 1.dp) {
            // The list runs with the composer current inside the Surface's content, with a changed
            // mask of 0.
            content.invoke(currentComposer, 0)
        }
    }
}

/** The users that a mention being typed may name. */
object FocusSearch {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun UserList(
        items: List<*>,
        modifier: Modifier,
        onSelected: Function1<Any?, Any?>,
        itemContent: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        // The 0 passed as ContentLambdaB's last argument is what separates this list from
        // ItemList's.
        suggestionList(modifier, ContentLambdaB(items, itemContent, 0), composer)
    }
}

/** The commands that a message being typed may start with. */
object ItemListLayout {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ItemList(
        items: List<*>,
        modifier: Modifier,
        onSelected: Function1<Any?, Any?>,
        itemContent: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        // The 1 passed here is the only difference from UserList.
        suggestionList(modifier, ContentLambdaB(items, itemContent, 1), composer)
    }
}
