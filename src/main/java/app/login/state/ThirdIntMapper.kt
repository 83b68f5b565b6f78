/*
 * Maps an int to a third of it by integer division, truncating toward zero: 7 gives 2, -7 gives
 * -2.
 */
package app.login.state

object ThirdIntMapper : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value / 3
    }
}
