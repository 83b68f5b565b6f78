package nested

import chat.offline.UserConverters
import constants.ClassLiteral
import metadata.AnnotationArgumentVisitor
import metadata.AnnotationArrayArgumentVisitor
import names.ClassIdentifier
import names.Identifier

/**
 * Stands in for kotlin-reflect's visitor of an annotation nested as an argument of another one:
 * it hands every call on to [visitor], which collects the nested annotation into [results], and at
 * its end stores that annotation in [parent]'s arguments under [name].
 */
class NestedAnnotationVisitor(
    private val visitor: AnnotationArgumentVisitor,
    private val parent: UserConverters,
    private val name: Identifier?,
    private val results: MutableList<Any?>,
) : AnnotationArgumentVisitor {
    override fun visit(name: Identifier, value: Any?) = visitor.visit(name, value)

    override fun visitClassLiteral(name: Identifier, value: ClassLiteral) = visitor.visitClassLiteral(name, value)

    override fun visitEnum(name: Identifier, enumClassId: ClassIdentifier, enumEntryName: Identifier) =
        visitor.visitEnum(name, enumClassId, enumEntryName)

    override fun visitAnnotation(name: Identifier, classId: ClassIdentifier): AnnotationArgumentVisitor? =
        visitor.visitAnnotation(name, classId)

    override fun visitArray(name: Identifier): AnnotationArrayArgumentVisitor? = visitor.visitArray(name)

    @Suppress("UNCHECKED_CAST")
    override fun visitEnd() {
        visitor.visitEnd()
        // The nested visitor records exactly one annotation.
        (parent.arguments as HashMap<Identifier?, Any?>)[name] = results.single()
    }
}
