@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetModifierNode

/*
 * Stands in for Compose UI's focus move step under the renamed names that the list builder
 * (app.ui.ListBuilderLambda, kind 2) calls: the focus target found by a search, asked to take focus
 * in a direction. Hands on to the served library.
 */

/** A focus target of Compose UI that a focus search lands on. */
typealias EventBus = FocusTargetModifierNode

object EventBusReader {
    /**
     * Asks [node] to take focus, moving in the direction whose packed value is [direction]; whether
     * it took it, so the caller can tell a found target that refused from one that accepted.
     */
    @JvmStatic
    fun read(node: EventBus, direction: Int): Boolean? = node.requestFocus(FocusDirection(direction))
}
