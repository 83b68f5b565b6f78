package r5

/** Stands in for the data-transport payload encoding under its obfuscated name, by [name] ("json"). */
data class c_2(val name: String)
