/*
 * Stands in for androidx.sqlite's program interface under its obfuscated name: the binds of a
 * compiled statement under their shrunk names (z null, P long, A double, p string, V blob).
 */
package b3

import java.io.Closeable

/** A compiled SQLite statement's argument binds; positions start at 1. */
interface c_2 : Closeable {
    fun z(index: Int)

    fun P(index: Int, value: Long)

    fun A(index: Int, value: Double)

    fun p(index: Int, value: String)

    fun V(index: Int, value: ByteArray)
}
