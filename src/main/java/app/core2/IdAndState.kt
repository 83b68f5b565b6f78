/*
 * Pairs a string id with an integer state; equality requires both fields to match, the hash is 31
 * times the id hash plus ArrayUtils.hashCodeOf(state), and toString shows the state through
 * Descriptors.stateName.
 */
package app.core2

import app.call.ui2.Descriptors
import util.ArrayUtils

data class IdAndState(
    var id: String = "",
    var state: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IdAndState) {
            return false
        }
        val that = other
        if (id != that.id) {
            return false
        }
        return state == that.state
    }

    override fun hashCode(): Int {
        return 31 * id.hashCode() + ArrayUtils.hashCodeOf(state)
    }

    override fun toString(): String {
        return "IdAndState(id=$id, state=${Descriptors.stateName(state)})"
    }
}
