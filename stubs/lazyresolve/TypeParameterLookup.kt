package lazyresolve

/** Stands in for kotlin-reflect's Java type parameter resolver under its renamed name. */
typealias TypeParameterLookup = kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
