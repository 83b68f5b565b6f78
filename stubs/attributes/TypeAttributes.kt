package attributes

import descriptors.TypeParameter
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

/*
 * Stands in for kotlin-reflect's JavaTypeAttributes under its renamed name, with the compiled call
 * of its defaults constructor that the decompiled attribute builder makes.
 */

/** kotlin-reflect's attributes of a Java type's use. */
typealias TypeAttributes = JavaTypeAttributes

/**
 * The attributes of a type used as [usage], raw or not ([isRaw]), in an annotation parameter or
 * not, having visited [visited]; the flexibility (inflexible) and default type (none) are left to
 * their defaults, which the compiled mask ([defaults], 34) marks.
 */
@Suppress("UNUSED_PARAMETER")
fun TypeAttributes(
    usage: TypeUsage,
    isRaw: Boolean,
    isForAnnotationParameter: Boolean,
    visited: Set<TypeParameter>?,
    defaults: Int,
): JavaTypeAttributes =
    JavaTypeAttributes(usage, JavaTypeFlexibility.INFLEXIBLE, isRaw, isForAnnotationParameter, visited, null)
