package app.call.ui

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

fun valuesEqual(first: Int, second: Int): Boolean = first == second

fun invariantProjection(type: KType): KTypeProjection = KTypeProjection(KVariance.INVARIANT, type)

/// Short class name without outer classes, package and a trailing "Kt"; the full name when nothing is left.
fun Any.getKotlinClassName(): String {
    // Anonymous classes have no names, so "Unknown" is returned.
    val name = this::class.run { qualifiedName ?: simpleName } ?: return "Unknown"
    // For example "a.b.Outer$Inner" gives "Inner", and "a.b.FileKt" gives "File" after the suffix
    // is removed.
    val shortName = name.substringAfterLast('$').substringAfterLast('.')
    return if (shortName.isNotEmpty()) shortName.removeSuffix("Kt") else name
}

/// Creates a lazily initialized value for the given [tag], or for [getKotlinClassName] when [tag] is null.
fun Any.createTaggedLogger(tag: String?): Lazy<Any> {
    val loggerTag = tag ?: getKotlinClassName()
    // The tag string is built on first access only.
    return createUnsafeLazy {
        "[$loggerTag]"
    }
}
