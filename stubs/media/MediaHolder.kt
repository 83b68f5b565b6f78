package media

/**
 * Stands in for a bundled library's media holder under its renamed name; nothing in the tree
 * shows more of it than its [content].
 */
class MediaHolder(val content: Any?)
