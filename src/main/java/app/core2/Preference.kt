/*
 * Pairs a string key with a nullable Long, compared field by field.
 */
package app.core2

data class Preference(
    val key: String,
    val value: Long?
)
