package chat.sync

import java.util.Locale

// Lowercases the whole word, then title-cases its first character.
val CAPITALIZE: (String) -> String = { word ->
    val rest = word.lowercase(Locale.ROOT)
    if (rest.isNotEmpty()) {
        val first = rest[0]
        // Title case can differ from upper case, and it may produce more than one character.
        val capitalized = if (first.isLowerCase()) first.titlecase(Locale.ROOT) else first.toString()
        capitalized + rest.substring(1)
    } else {
        rest
    }
}
