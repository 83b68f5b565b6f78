package annotations.collect

import app.support4.TaggedHolder
import constants.ClassLiteral
import header.ClassHeaderReader
import metadata.AnnotationArgumentVisitor
import metadata.AnnotationArrayArgumentVisitor
import names.ClassIdentifier
import names.Identifier

/**
 * Stands in for kotlin-reflect's string-array collector of a metadata header argument: it keeps
 * the strings of one array and, when the array ends, stores them in the header reader that
 * [owner] holds. [slot] 2 is the serialized IR ("b") array, the only one TaggedHolder collects.
 */
class ArrayValueCollector(private val owner: TaggedHolder, private val slot: Int) : AnnotationArrayArgumentVisitor {
    private val values = ArrayList<String>()

    override fun visit(value: Any?) {
        if (value is String) {
            values.add(value)
        }
    }

    override fun visitEnum(enumClassId: ClassIdentifier, enumEntryName: Identifier) {
    }

    override fun visitClassLiteral(value: ClassLiteral) {
    }

    override fun visitAnnotation(classId: ClassIdentifier): AnnotationArgumentVisitor? = null

    override fun visitEnd() {
        val reader = owner.target as ClassHeaderReader
        // Strings of any slot but 2 are dropped here; kotlin-reflect's header reader also stores
        // the metadata data and strings arrays.
        if (slot == 2) {
            reader.serializedIr = values.toTypedArray()
        }
    }
}
