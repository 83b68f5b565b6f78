package Jh

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

/**
 * Stands in, under its obfuscated name, for the three qualifier sets that the predefined Java
 * signatures use; kotlin-reflect keeps its own copies private, so they are built here alike.
 */
object l {
    /** The type may be null. */
    @JvmField
    val a = JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false, false)

    /** The type is not null, but not marked definitely non-null. */
    @JvmField
    val b = JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false, false)

    /** The type is definitely non-null. */
    @JvmField
    val c = JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false, false)
}
