package typing

/** Stands in for kotlin-reflect's TypeUsage (a type used as a supertype or in common use) under its renamed name. */
typealias Usage = kotlin.reflect.jvm.internal.impl.types.TypeUsage
