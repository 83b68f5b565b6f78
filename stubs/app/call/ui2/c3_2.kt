package app.call.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import composecall.callComposable

/**
 * Stands in for the file class of the first commit's CallControls.kt under its obfuscated name,
 * for decompiled callers that pass the Composer themselves: [a] is [showLabeledContent] in the
 * row that the caller emits (the Row's scope instance, which the compiled call passes itself).
 */
object c3_2 {
    /** [content] with [label] centred below it, taking an equal share of the row. */
    @JvmStatic
    fun a(label: String, content: ComposableLambda, composer: Composer, changed: Int) {
        callComposable(composer, changed) {
            c0.RowScope.INSTANCE.showLabeledContent(label) { content.invoke(currentComposer, 0) }
        }
    }
}
