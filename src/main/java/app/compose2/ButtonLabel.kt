/*
 * Draws a text label inside a composable lambda that takes a scope, a composer and change flags.
 * Kind 0 draws a standalone label followed by optional trailing content, and any other kind draws
 * row-scoped text with a modifier built from the row scope. Both branches skip drawing when the
 * flags and the composer allow it, and every call returns Unit.
 */
package app.compose2

import J0.X
import app.callback.L
import app.callback.f
import app.callback.y
import app.ui.text.TextDefaults

class ButtonLabel(
    val text: String?,
    val color: Long,
    val content: Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val composerRef = composer as w0.o_2
                val flags = (changed as Number).toInt()
                // Skip when nothing relevant changed and the composer allows skipping.
                if ((flags and 0x51) == 16 && composerRef.y()) {
                    composerRef.L()
                } else {
                    val labelMode = TextDefaults.labelMode
                    val labelStyle = TextDefaults.labelStyle
                    val textAlign = C1.i_2(3)
                    TextDefaults.label(text, labelStyle, color, labelMode, textAlign, null, 0, 0, composerRef, 3120, 224)
                    // The trailing content is drawn after the label only when it is non-null, and
                    // the cast means a non-null value of any other type throws ClassCastException.
                    val trailing = content as E0.d_2?
                    if (trailing != null) {
                        trailing.invoke(composerRef, 0)
                    }
                }
            }
            else -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composerRef = composer as w0.o_2
                val flags = (changed as Number).toInt()
                // When the bits under 0xe are unset, 4 or 2 is added depending on the composer's
                // check on rowScope; e.g. flags 16 with a false check gives dirty 18, and 18 and
                // 0x5b is 18, so the skip test below can pass.
                val dirty = if ((flags and 0xe) == 0) flags or (if (composerRef.f(rowScope)) 4 else 2) else flags
                // Skip when nothing relevant changed and the composer allows skipping.
                if ((dirty and 0x5b) == 18 && composerRef.y()) {
                    composerRef.L()
                } else {
                    val modifier = c0.e0_2.c(rowScope, androidx.compose.foundation.layout.a_2.m(J0.l.X, 10.0f), 1.0f)
                    t0.Q1_2.b(
                        text.orEmpty(), modifier, color, 0L, content as w1.w_2?, null, 0L, null, 0L, 0, false, 1, 0, null,
                        composerRef, 0, 3072, 122840
                    )
                }
            }
        }
        return Unit
    }
}
