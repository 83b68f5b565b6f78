/*
 * Enumerates the header row layouts; Default is the only constant.
 */
package mode

/** How a header row of the scanner screen is laid out; the code only ever names the default. */
enum class DisplayMode {
    Default,
}
