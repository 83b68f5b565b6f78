/*
 * Value type whose equality, hashing and string form all come from the fixed field name and the
 * value set.
 */
package app.filter

import io.getstream.video.android.core.filter.FilterObject

// Filter that matches when the "cid" field is one of [values].
class InFilterObject(val values: Set<*>) : FilterObject() {
    val fieldName: String = "cid"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InFilterObject) {
            return false
        }
        if (fieldName != other.fieldName) {
            return false
        }
        if (values != other.values) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Objects that are equal share both fieldName and values, so this hash stays consistent
        // with equals; set equality ignores element order.
        return values.hashCode() + fieldName.hashCode() * 31
    }

    override fun toString(): String {
        return "InFilterObject(fieldName=$fieldName, values=$values)"
    }
}
