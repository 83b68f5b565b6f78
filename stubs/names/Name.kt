package names

/** Stands in for kotlin-reflect's simple name under its renamed name. */
typealias Name = kotlin.reflect.jvm.internal.impl.name.Name
