/*
 * Tags a loaded image with the place where it was found.
 */
package app.async2

/** Where a loaded image came from: the memory cache, the disk cache or the network. */
enum class DataSource {
    MEMORY,
    DISK,
    NETWORK,
}
