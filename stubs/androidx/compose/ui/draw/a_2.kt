package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Stands in for Compose UI's draw modifiers (DrawModifierKt) under the obfuscated name the
 * decompiled compose lambda calls.
 */
object a_2 {
    /** [modifier] that runs [onDraw] behind its content ([drawBehind]). */
    @JvmStatic
    fun c(modifier: Modifier, onDraw: (DrawScope) -> Unit): Modifier = modifier.drawBehind(onDraw)

    /** [modifier] that runs [onDraw], a draw lambda typed loosely by the compiled caller, behind its content. */
    @JvmStatic
    @JvmName("cAny")
    fun c(modifier: Modifier, onDraw: Function1<Any?, Any?>): Modifier = modifier.drawBehind { onDraw(this) }

    /** [modifier] drawn by the draw result that [onBuildDrawCache] builds and caches (drawWithCache). */
    @JvmStatic
    fun b(modifier: Modifier, onBuildDrawCache: Function1<Any?, Any?>): Modifier =
        modifier.drawWithCache { onBuildDrawCache(this) as DrawResult }
}
