package G0

/** Stands in for Compose's saveable state registry under its obfuscated name: [c] holds the value providers by key. */
class m_2 {
    @JvmField
    val c: MutableMap<String, MutableList<Any?>> = LinkedHashMap()
}
