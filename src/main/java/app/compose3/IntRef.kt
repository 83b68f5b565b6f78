/*
 * Mutable Int holder whose toString shows the value and a hex hash code.
 */
package app.compose3

class IntRef {
    var element = 0

    override fun toString(): String {
        val value = this.element
        val hashCode: Int = this.hashCode()
        val s = hashCode.toString(16)
        return "IntRef(element = $value)@$s"
    }
}
