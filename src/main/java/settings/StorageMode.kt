/*
 * Two constants with no data or behaviour of their own; callers switch on them.
 */
package settings

/** How the SDK keeps its stored data: as plain preferences and tables, or encrypted. */
enum class StorageMode {
    PLAIN,
    ENCRYPTED,
}
