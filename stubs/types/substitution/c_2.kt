package types.substitution

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt

/**
 * Stands in, under its obfuscated name, for the merged kotlin-reflect type factories that
 * DefinitelyNonNullType uses to rebuild a flexible type from its re-made bounds.
 */
object c_2 {
    /** The flexible type from [lowerBound] to [upperBound]; hands on to KotlinTypeFactory.flexibleType. */
    fun f(lowerBound: SimpleType, upperBound: SimpleType): UnwrappedType =
        KotlinTypeFactory.flexibleType(lowerBound, upperBound)

    /** The enhanced form that [type] carries, or null; hands on to getEnhancement. */
    fun g(type: KotlinType): KotlinType? = TypeWithEnhancementKt.getEnhancement(type)

    /** [type] carrying [enhancement] when there is one; hands on to wrapEnhancement. */
    fun H(type: UnwrappedType, enhancement: KotlinType?): UnwrappedType =
        TypeWithEnhancementKt.wrapEnhancement(type, enhancement)
}
