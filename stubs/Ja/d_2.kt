// Stands in for Moshi's Util.ParameterizedTypeImpl under its obfuscated name.
package Ja

import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/** Moshi's parameterized type with an owner, a raw type and its type arguments. */
typealias d_2 = Util.ParameterizedTypeImpl

/** The type arguments as the type holds them (Moshi's `typeArguments` field). */
val d_2.Z: Array<Type> get() = typeArguments
