/*
 * Bundles a suspending block with a CompletableDeferred through which its completion is signalled.
 */
package app.sdp

import kotlinx.coroutines.CompletableDeferred as r_2

data class JobItem(val block: suspend () -> Unit, val reply: r_2<Unit>)
