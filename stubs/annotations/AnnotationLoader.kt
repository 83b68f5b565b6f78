package annotations

import chat.offline.UserConverters
import descriptors.ClassSymbol
import descriptors.SourceOrigin
import metadata.AnnotationArgumentVisitor
import names.ClassIdentifier
import names.Identifier

/**
 * Stands in for kotlin-reflect's binary-class annotation loader: it hands out the visitor that
 * reads one annotation's arguments into an annotationdata.AnnotationRecord (UserConverters set up
 * for that role). [skippedClassIds] are the implicit containers of repeatable annotations, which
 * are not recorded as annotations of their own.
 */
class AnnotationLoader(private val skippedClassIds: Set<ClassIdentifier> = emptySet()) {

    /** Whether an annotation of [classId] is left out of the results. */
    fun isSkipped(classId: ClassIdentifier): Boolean = classId in skippedClassIds

    /** A visitor that adds the annotation of [classId], read from [source], to [results] at its end. */
    fun loadAnnotation(classId: ClassIdentifier, source: SourceOrigin, results: MutableList<Any?>): AnnotationArgumentVisitor {
        val visitor = UserConverters()
        visitor.loader = this
        visitor.host = this
        visitor.annotationClassId = classId
        visitor.descriptor = ClassSymbol(classId)
        visitor.results = results
        visitor.arguments = HashMap<Identifier?, Any?>()
        visitor.sourceElement = source
        return visitor
    }

    /**
     * [createConstant] returns [value] bare here; kotlin-reflect turns it into a constant value
     * object.
     */
    companion object {
        /**
         * The constant that a plain argument value of [loader]'s annotations (a number, a string, a
         * primitive array) is recorded as: the value itself, under its argument [name].
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun createConstant(loader: AnnotationLoader, name: Identifier?, value: Any?): Any? = value
    }
}
