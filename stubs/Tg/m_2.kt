/*
 * Built on java.util.ArrayDeque, which throws NullPointerException for null elements, unlike
 * Kotlin's ArrayDeque, which accepts them.
 */
package Tg

/** Stands in for Kotlin's ArrayDeque under its obfuscated name: [Z] is its size. */
class m_2<E> : java.util.ArrayDeque<E>() {
    val Z: Int get() = size
}
