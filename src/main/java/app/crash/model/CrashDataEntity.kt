/*
 * Immutable record of an integer id, a trace string, a time and a crash id.
 */
package app.crash.model

internal data class CrashDataEntity(
    val id: Int,
    val trace: String,
    val time: Long,
    val crashId: String
)
