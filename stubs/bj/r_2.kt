/*
 * Holds only the URL text.
 */
package bj

/**
 * Stands in for okhttp's `HttpUrl` under its obfuscated name, as the image loader's URL mapper
 * reads it: [i] is the whole URL text.
 */
class r_2(@JvmField val i: String) {
    override fun toString(): String = i
}
