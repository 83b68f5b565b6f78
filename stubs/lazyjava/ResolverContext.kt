package lazyjava

/** Stands in for kotlin-reflect's lazy Java resolver context under its renamed name. */
typealias ResolverContext = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

