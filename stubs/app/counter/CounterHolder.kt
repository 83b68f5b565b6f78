/* Plain stand-in for a renamed holder of a counter and the count it expects (DispatchLambda kind 21). */
package app.counter

/** A [counter] that moves on once it reaches [targetCount]. */
class CounterHolder(val targetCount: Int, val counter: IntCounter)

/** An int value read and set by calls. */
class IntCounter(private var value: Int = 0) {
    fun intValue(): Int = value

    fun setIntValue(newValue: Int) {
        value = newValue
    }
}
