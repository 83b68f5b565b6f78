package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

/**
 * Stands in for Compose UI's layout id modifier (LayoutIdKt) under the obfuscated name the
 * decompiled compose lambda calls.
 */
object a_2 {
    /** [modifier] tagged with [layoutId], so the parent layout can find this child. */
    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    /** [modifier] measured and placed by [block] (layout), which gets the scope, the child and the constraints. */
    @JvmStatic
    fun b(modifier: Modifier, block: (Any?, Any?, Any?) -> Any?): Modifier =
        modifier.layout { measurable, constraints -> block(this, measurable, constraints) as MeasureResult }

    /** [modifier] calling [onPositioned] with its coordinates each time it is placed (onGloballyPositioned). */
    @JvmStatic
    fun d(modifier: Modifier, onPositioned: (Any?) -> Any?): Modifier =
        modifier.onGloballyPositioned { onPositioned(it) }

    /** [modifier] calling [onResized] with its new size each time it is laid out at another one (onSizeChanged). */
    @JvmStatic
    fun e(modifier: Modifier, onResized: Function1<Any?, Unit>): Modifier =
        modifier.onSizeChanged { onResized(it) }
}
