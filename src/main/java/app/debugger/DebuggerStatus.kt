/*
 * Lets the screen choose one of four views from a single value.
 */
package app.debugger

/**
 * Where the SDK debugger screen is: still loading the instance's state, failed to load it, or
 * loaded with debug logging switched on or off.
 */
enum class DebuggerStatus {
    LOADING,
    ERROR,
    ENABLED,
    DISABLED
}
