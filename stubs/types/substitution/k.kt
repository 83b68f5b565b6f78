package types.substitution

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.NotNullTypeParameter

/**
 * Stands in, under its obfuscated name, for kotlin-reflect's NotNullTypeParameter with its
 * members renamed: [f] says whether the type is a type parameter and [a] gives what a
 * substitution puts in its place. The library's own members hand on to them, so the library
 * treats an implementation as its own.
 */
interface k : NotNullTypeParameter {
    fun f(): Boolean

    fun a(replacement: KotlinType): UnwrappedType

    override fun isTypeParameter(): Boolean = f()

    override fun substitutionResult(replacement: KotlinType): KotlinType = a(replacement)
}
