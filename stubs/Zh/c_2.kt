package Zh

/** kotlin-reflect's JvmPrimitiveType under the obfuscated name FunctionSignatureBuilder reads. */
typealias c_2 = kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
