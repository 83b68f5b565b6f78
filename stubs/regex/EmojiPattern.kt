package regex

/** Kotlin's Regex under the renamed name that app.naming's property name helpers build. */
typealias EmojiPattern = kotlin.text.Regex
