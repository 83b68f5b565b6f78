package Jh

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

/**
 * Stands in, under its obfuscated name, for the builder of one predefined Java method's
 * signature; kotlin-reflect keeps its own builder private to its table, so this copy records
 * the same parts: each parameter's and the return type's descriptor with the qualifiers given
 * for its type and type arguments, in order.
 */
class o_2 {
    private val recordedParameters = mutableListOf<Pair<String, TypeEnhancementInfo?>>()

    /** The parameters added so far, each its type descriptor with its qualifiers, or null for none. */
    val parameters: List<Pair<String, TypeEnhancementInfo?>> get() = recordedParameters

    /** The return type's descriptor with its qualifiers; void until one is set. */
    var returnType: Pair<String, TypeEnhancementInfo?> = "V" to null
        private set

    /** Adds a parameter of [type] qualified by [qualifiers]. */
    fun a(type: String, vararg qualifiers: JavaTypeQualifiers) {
        recordedParameters += type to infoOf(qualifiers)
    }

    /** Sets a primitive return type, which takes no qualifiers. */
    fun b(type: JvmPrimitiveType) {
        returnType = type.desc to null
    }

    /** Sets the return type to [type] qualified by [qualifiers]. */
    fun c(type: String, vararg qualifiers: JavaTypeQualifiers) {
        returnType = type to infoOf(qualifiers)
    }

    /** The qualifiers keyed by their position in the type, or null where none are given. */
    private fun infoOf(qualifiers: Array<out JavaTypeQualifiers>): TypeEnhancementInfo? =
        if (qualifiers.isEmpty()) {
            null
        } else {
            TypeEnhancementInfo(qualifiers.withIndex().associate { it.index to it.value })
        }
}
