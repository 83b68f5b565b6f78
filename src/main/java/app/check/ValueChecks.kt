/*
 * Holds a single null check that fails at once, naming the checked value in the message.
 */
package app.check

/**
 * The not-null checks that the trip code makes on values it reads back.
 */
object ValueChecks {

    /** Throws a NullPointerException naming [name] when [value] is null. */
    fun checkValue(value: Any?, name: String) {
        if (value == null) throw NullPointerException("$name must not be null")
    }
}
