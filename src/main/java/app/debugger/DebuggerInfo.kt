/*
 * Immutable data class grouping a debugger status with a subject, log level, time range and
 * identifier strings.
 */
package app.debugger

public data class DebuggerInfo(
    val subject: String,
    val debuggerStatus: DebuggerStatus,
    val logLevel: String,
    val startTime: String,
    val endTime: String,
    val workspaceId: String,
    val environment: String,
    val deviceId: String,
    val uniqueId: String,
    val timeZone: String
)
