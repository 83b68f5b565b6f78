package app.call.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.Dialog
import composecall.callComposable

/**
 * Glue for decompiled Compose-compiler output (the dismissible content that [g0_2.a] names): while
 * [visible], [content] shows in a dialog whose dismissal (back press or outside tap) runs
 * [onDismissRequest]; hidden, nothing is drawn. Run on [composer].
 */
fun dismissibleContent(
    onDismissRequest: () -> Unit,
    visible: Boolean,
    content: ComposableLambda,
    composer: Composer,
) {
    callComposable(composer, 0) {
        if (visible) {
            Dialog(onDismissRequest = onDismissRequest) { content.invoke(currentComposer, 0) }
        }
    }
}
