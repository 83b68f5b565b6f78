package composeruntime

import androidx.compose.runtime.Composer

/*
 * Stands in for the Compose runtime's Composer and its restart-mask helper under the renamed names
 * the message list's restart lambdas use.
 */

/** Compose's Composer. */
typealias UiComposer = Composer

/** Whether the composer may skip this group (nothing it reads has changed). */
fun UiComposer.canSkip(): Boolean = skipping

/** The changed mask that a restart lambda passes on. */
object ChangedFlags {
    fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
