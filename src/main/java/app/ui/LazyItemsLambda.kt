/*
 * Adapts a composable lambda to the four-argument item function of a lazy list. Scope, index,
 * composer and changed mask are passed through unchanged.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.compose3.ComposableLambda
import kotlin.jvm.internal.Lambda

/**
 * The item content of a lazy column built by [ListBuilderLambda] (kind 0): each item is drawn by
 * [content] with its item scope and index. Only kind 0 is built.
 */
class LazyItemsLambda(private val content: ComposableLambda, private val kind: Int) :
    Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Forwards the caller's changed mask, so the item content decides on skipping itself.
        content.invoke(scope, index, composer, changed)
    }
}
