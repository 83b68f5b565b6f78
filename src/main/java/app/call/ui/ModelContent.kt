/*
 * Gives a ContentModel an empty content slot, taking the Composer and changed mask directly so its
 * restart lambda can call it; nothing is emitted.
 */
package app.call.ui

import androidx.compose.runtime.Composer
import j6.ContentModel

/**
 * The content drawn for a [ContentModel], in the compiled form (explicit Composer and changed
 * mask) that its restart lambda calls. Nothing in the tree shows what it draws for a model, so it
 * draws nothing.
 */
object ModelContent {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(model: ContentModel, composer: Composer, changed: Int) {
    }
}
