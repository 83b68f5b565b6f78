/*
 * Replaces defaulted or null arguments with Compose's defaults; changed is ignored, and content
 * always gets a changed mask of 0.
 */
@file:JvmName("BoxWithConstraintsCalls")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composecall.callComposable

/**
 * Stands in for Compose foundation's BoxWithConstraints in its compiled form (explicit Composer,
 * changed mask and defaults mask), as the call screen's content lambda calls it. [defaults] marks
 * the arguments left at their defaults (1 modifier, 2 alignment, 4 min-constraint passing); the
 * box's scope is handed to [content] as its receiver.
 */
@Suppress("UNUSED_PARAMETER")
fun BoxWithConstraints(
    modifier: Modifier?,
    contentAlignment: Alignment?,
    propagateMinConstraints: Boolean,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    callComposable(composer, 0) {
        BoxWithConstraints(
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            contentAlignment = if (defaults and 2 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment,
            propagateMinConstraints = defaults and 4 == 0 && propagateMinConstraints,
        ) {
            content.invoke(this, currentComposer, 0)
        }
    }
}
