package sizing

/**
 * Stands in for the chat UI library's sizing mode of a media attachment under its renamed name:
 * [ADAPTIVE] scales the content to fit the available area keeping its aspect ratio, [FIXED_SIZE]
 * draws it at the theme's fixed size, never larger than the area.
 */
enum class SizeMode {
    ADAPTIVE,
    FIXED_SIZE,
}
