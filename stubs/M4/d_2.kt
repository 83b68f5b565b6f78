package M4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import composecall.callComposable

/**
 * Stands in for the compiled content block of an animated content entry under its obfuscated
 * name (kind 2): [content] draws [entry] in [scope], with the entry's saved state kept by
 * [holder] under the entry.
 */
class d_2(
    private val holder: H0.t_2,
    private val entry: Any?,
    private val scope: Any?,
    private val content: ComposableLambda,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(visibilityScope: Any?, composer: Any?, changed: Any?): Any? {
        callComposable(composer as Composer, 0) {
            holder.SaveableStateProvider(entry ?: Unit) {
                content.invoke(scope, entry, androidx.compose.runtime.currentComposer, 0)
            }
        }
        return Unit
    }
}
