/*
 * Holds a name paired with a string value that may be null.
 */
package app.core2

class NamedString(
    val name: String,
    val value: String?
)
