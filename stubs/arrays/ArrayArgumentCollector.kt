package arrays

import annotations.AnnotationLoader
import chat.offline.UserConverters
import constants.ClassConstant
import constants.ClassLiteral
import constants.EnumConstant
import constants.NormalClassValue
import descriptors.SourceOrigin
import metadata.AnnotationArgumentVisitor
import metadata.AnnotationArrayArgumentVisitor
import names.ClassIdentifier
import names.Identifier

/**
 * Stands in for kotlin-reflect's visitor of an array argument of an annotation: it collects the
 * elements, recorded as the annotation visitor records single arguments, and at its end stores
 * the list in [parent]'s arguments under [name]. Its fields are set by the one who hands it out.
 */
class ArrayArgumentCollector : AnnotationArrayArgumentVisitor {
    lateinit var loader: AnnotationLoader
    var name: Identifier? = null
    lateinit var parent: UserConverters
    lateinit var elements: ArrayList<Any?>

    override fun visit(value: Any?) {
        elements.add(AnnotationLoader.createConstant(loader, name, value))
    }

    override fun visitEnum(enumClassId: ClassIdentifier, enumEntryName: Identifier) {
        elements.add(EnumConstant(enumClassId, enumEntryName))
    }

    override fun visitClassLiteral(value: ClassLiteral) {
        elements.add(ClassConstant(NormalClassValue(value)))
    }

    /** The element annotation is collected on its own and added as one element at its end. */
    override fun visitAnnotation(classId: ClassIdentifier): AnnotationArgumentVisitor? {
        val results = ArrayList<Any?>()
        val visitor = loader.loadAnnotation(classId, SourceOrigin.NONE, results)
        return object : AnnotationArgumentVisitor by visitor {
            override fun visitEnd() {
                visitor.visitEnd()
                elements.add(results.single())
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun visitEnd() {
        (parent.arguments as HashMap<Identifier?, Any?>)[name] = elements
    }
}
