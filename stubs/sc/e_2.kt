package sc

/** A plain stand-in, under its obfuscated name, for a channel search query of the text [query]. */
data class e_2(val query: String)
