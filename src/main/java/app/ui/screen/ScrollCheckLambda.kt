/*
 * Works out whether scrolling can continue. With value 0 and max 200, forward 1 gives true and
 * forward 0 gives false.
 */
package app.ui.screen

/**
 * Whether the scroll state can move on: [forward] 1 asks whether the value is below its maximum,
 * 0 whether it is above zero. The state reads it through a derived state.
 */
class ScrollCheckLambda(private val state: ScrollingState, private val forward: Int) : () -> Boolean {
    override fun invoke(): Boolean =
        if (forward == 1) state.valueState.intValue < state.maxState.intValue else state.valueState.intValue > 0
}
