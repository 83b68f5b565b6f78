package types.substitution

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

/**
 * Stands in, under its obfuscated name, for kotlin-reflect's TypeUtils checks that
 * DefinitelyNonNullType asks of a replacement type.
 */
object U_2 {
    /** True when [type] is a nullable type; hands on to TypeUtils.isNullableType. */
    fun e(type: KotlinType): Boolean = TypeUtils.isNullableType(type)

    /** True when [type] stands for a type parameter; hands on to TypeUtils.isTypeParameter. */
    fun f(type: KotlinType): Boolean = TypeUtils.isTypeParameter(type)
}
