package metadata

import constants.ClassLiteral
import names.ClassIdentifier
import names.Identifier

/*
 * Stand-ins for kotlin-reflect's binary-class annotation visitors, with the callbacks that the
 * metadata reader in CompositeDelegate implements.
 */

/** Visits the arguments of one annotation. */
interface AnnotationArgumentVisitor {
    fun visit(name: Identifier, value: Any?)
    fun visitClassLiteral(name: Identifier, value: ClassLiteral)
    fun visitEnum(name: Identifier, enumClassId: ClassIdentifier, enumEntryName: Identifier)
    fun visitAnnotation(name: Identifier, classId: ClassIdentifier): AnnotationArgumentVisitor?
    fun visitArray(name: Identifier): AnnotationArrayArgumentVisitor?
    fun visitEnd()
}

/** Visits the elements of one array argument. */
interface AnnotationArrayArgumentVisitor {
    fun visit(value: Any?)
    fun visitEnum(enumClassId: ClassIdentifier, enumEntryName: Identifier)
    fun visitClassLiteral(value: ClassLiteral)
    fun visitAnnotation(classId: ClassIdentifier): AnnotationArgumentVisitor?
    fun visitEnd()
}
