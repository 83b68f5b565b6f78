/*
 * Wraps a single string as a value state, and equality and hash code depend only on that text, so
 * two instances holding the same text compare equal.
 */
package app.ui

import androidx.datastore.preferences.protobuf.M_2
import app.value.ValueState

class TextValue(val text: String) : ValueState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextValue) {
            return false
        }
        if (text != other.text) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = M_2.p(StringBuilder("Value(text="), text, ")")
}
