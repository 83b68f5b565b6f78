package annotations

/** Stands in for kotlin-reflect's set of a declaration's annotations under its renamed name. */
typealias AnnotationSet = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
