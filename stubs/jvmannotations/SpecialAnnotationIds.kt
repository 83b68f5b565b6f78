package jvmannotations

import names.ClassIdentifier

/**
 * Stands in for kotlin-reflect's ids of the JVM annotations that its annotation loader treats
 * specially.
 */
object SpecialAnnotationIds {
    /**
     * java.lang.annotation.Repeatable: its "value" argument is the class literal of the container
     * annotation that repeated annotations are compiled into.
     */
    @JvmField
    val valueClassAnnotation: ClassIdentifier = ClassIdentifier("java/lang/annotation", "Repeatable")
}
