/*
 * Wraps a SimpleType so that it always reports itself as not marked nullable and answers true from
 * f, handing everything else to the wrapped delegate. Replacing the delegate or the attributes
 * builds a new wrapper, so the non-null marking survives those rebuilds. Asking for a nullable
 * version is the one exit: it returns the delegate made nullable and drops the wrapper. Method a
 * applies the same non-null treatment to a replacement type, processing a simple type directly and
 * a flexible type bound by bound.
 */
package types.enhancement

import types.substitution.U_2
import types.substitution.c_2
import types.substitution.k
import types.substitution.DelegatingSimpleType
import types.substitution.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import types.substitution.SimpleType
import types.substitution.TypeAttributes
import types.substitution.UnwrappedType

internal class DefinitelyNonNullType(private val delegate: SimpleType) : DelegatingSimpleType(), k {
    override fun getDelegate(): SimpleType = delegate
    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType {
        return DefinitelyNonNullType(delegate)
    }

    /**
     * The new attributes are applied to the delegate, and the result is wrapped again, so it stays
     * non-null.
     */
    override fun replaceAttributes(newAttributes: TypeAttributes): SimpleType = DefinitelyNonNullType(delegate.replaceAttributes(newAttributes))

    /**
     * With false the type is already non-null, so this is returned unchanged; with true the
     * wrapper is discarded.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType = if (newNullability) delegate.makeNullableAsSpecified(true) else this

    override fun f(): Boolean = true

    // Makes the replacement (or both bounds of a flexible one) not-nullable, re-wrapping
    // each part in DefinitelyNonNullType where U_2.f holds for it.
    override fun a(replacement: KotlinType): UnwrappedType {
        val refinedType = replacement.unwrap()
        return when {
            // A type for which neither U_2 check holds comes back as is, without being made
            // non-nullable.
            !U_2.f(refinedType) && !U_2.e(refinedType) -> refinedType
            refinedType is SimpleType -> {
                val refinedTypeAsNullable = refinedType.makeNullableAsSpecified(false)
                if (U_2.f(refinedType)) DefinitelyNonNullType(refinedTypeAsNullable) else refinedTypeAsNullable
            }
            refinedType is FlexibleType -> {
                val enhancedLowerBound = refinedType.lowerBound.makeNullableAsSpecified(false)
                // Each bound is checked on its own, so one bound can end up wrapped while the
                // other is only made non-nullable.
                val enhancedLowerBoundWithAttributes = if (U_2.f(refinedType.lowerBound)) {
                    DefinitelyNonNullType(enhancedLowerBound)
                } else {
                    enhancedLowerBound
                }
                val enhancedUpperBound = refinedType.upperBound.makeNullableAsSpecified(false)
                val enhancedUpperBoundWithAttributes = if (U_2.f(refinedType.upperBound)) {
                    DefinitelyNonNullType(enhancedUpperBound)
                } else {
                    enhancedUpperBound
                }

                c_2.H(
                    c_2.f(enhancedLowerBoundWithAttributes, enhancedUpperBoundWithAttributes),
                    c_2.g(refinedType)
                )
            }
            else -> error("Incorrect type: $refinedType")
        }
    }

    override fun isMarkedNullable(): Boolean = false
}
