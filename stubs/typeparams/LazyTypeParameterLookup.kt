package typeparams

/**
 * Stands in for kotlin-reflect's lazy Java type parameter resolver under its renamed name: it
 * resolves the type parameters of one Java owner inside a resolver context.
 */
typealias LazyTypeParameterLookup = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
