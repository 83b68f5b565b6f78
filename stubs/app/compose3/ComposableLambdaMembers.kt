// Stands in for the Compose runtime's composable lambda and composer members
// under the shrunk names that app.compose3's decompiled helpers use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose3

import androidx.compose.runtime.Composer

/** The runtime's composable lambda with its block first, as E0.d_2 already gives it. */
typealias ComposableLambdaImpl = E0.d_2

/** Swaps in [block] as the lambda's body (the runtime's update), so a remembered lambda runs the newest block. */
fun E0.d_2.h(block: Any) {
    (lambda as androidx.compose.runtime.internal.ComposableLambdaImpl).update(block)
}

/** Opens a movable group under [key] with [dataKey] (startMovableGroup). */
fun Composer.P(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

/** Closes the current group, a node when [isNode]. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endMovableGroup()
