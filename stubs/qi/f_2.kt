// Stands in for kotlin-reflect's bundled SmartList under its obfuscated name.
package qi

/** kotlin-reflect's SmartList (a list that keeps one element without an array) under its obfuscated name. */
typealias f_2<T> = kotlin.reflect.jvm.internal.impl.utils.SmartList<T>
