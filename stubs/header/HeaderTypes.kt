package header

import app.media.bridge.CompositeDelegate
import constants.ClassLiteral
import metadata.AnnotationArgumentVisitor
import metadata.AnnotationArrayArgumentVisitor
import names.ClassIdentifier
import names.Identifier

/*
 * Stand-ins for kotlin-reflect's reader of the @kotlin.Metadata class header (bundled into
 * CompositeDelegate's annotation-visitor branch). kotlin-reflect is not on the class path.
 */

/** The kind of class a metadata header describes, by its "k" id. */
enum class HeaderKind(val id: Int) {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    /**
     * getById gives null for an id that no kind has in this stub, while kotlin-reflect's
     * KotlinClassHeader.Kind.getById gives UNKNOWN for such an id.
     */
    companion object {
        /** The kind with this id, or null for an id that no kind has. */
        @JvmStatic
        fun getById(id: Int): HeaderKind? = entries.firstOrNull { it.id == id }
    }
}

/** What has been read so far of one class's metadata header. */
class ClassHeaderReader {
    @JvmField
    var headerKind: HeaderKind? = null

    @JvmField
    var metadataVersion: IntArray? = null

    @JvmField
    var extraString: String? = null

    @JvmField
    var extraInt: Int = 0

    /** The "d1" strings (the protobuf data) and the "d2" strings (the string table). */
    @JvmField
    var data: Array<String>? = null

    @JvmField
    var strings: Array<String>? = null

    /** The "b" strings: the class's serialized IR, when it was compiled with it. */
    @JvmField
    var serializedIr: Array<String>? = null
}

/**
 * Collects the strings of the "d1" ([slot] 0) or "d2" ([slot] 1) array and stores them in the
 * header reader that [owner] holds once the array ends.
 */
class DataArrayCollector(private val owner: CompositeDelegate, private val slot: Int) : AnnotationArrayArgumentVisitor {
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
        val array = values.toTypedArray()
        if (slot == 0) {
            reader.data = array
        } else {
            reader.strings = array
        }
    }
}
