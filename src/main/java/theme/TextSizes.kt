/*
 * Holds the title size as a plain Int of sp, which callers turn into a TextUnit with .sp.
 */
package theme

/** Text sizes in sp: [title] is a screen's title in its top bar. */
object TextSizes {
    const val title = 18
}
