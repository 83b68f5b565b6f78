/*
 * Holds an optional content description, which may be null.
 */
package app.accessibility

data class AccessibilityData(
    val contentDescription: String?,
)
