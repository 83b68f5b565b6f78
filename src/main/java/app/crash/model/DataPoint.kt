/*
 * Immutable record of an id, a time and a details string; @JvmField exposes details as a plain
 * field to Java.
 */
package app.crash.model

internal data class DataPoint(val id: Long, val time: Long, @JvmField val details: String) {
    override fun toString(): String = "DataPoint(id=$id, time=$time, details='$details')"
}
