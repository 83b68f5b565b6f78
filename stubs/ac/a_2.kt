package ac

/** Stands in for Stream Chat's client state under its obfuscated name: [b] tells whether the client is online. */
interface a_2 {
    fun b(): Boolean
}
