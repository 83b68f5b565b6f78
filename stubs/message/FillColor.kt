package message

/**
 * Stands in for the bundled chat UI theme's plain fill under the renamed name the text field style
 * makes: a surface filled with the packed Compose colour [color].
 */
data class FillColor(val color: Long)
