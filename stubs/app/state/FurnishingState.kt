/*
 * Plain stand-in for a renamed state type that app/home/StateUpdateLambda reads: one of two values,
 * picked by a flag. No caller shows more of it.
 */
package app.state

/** Holds a [primary] and an [alternate] value; [useAlternate] says which one is current. */
class FurnishingState(
    val primary: Any,
    val alternate: Any,
    val useAlternate: Boolean
)
