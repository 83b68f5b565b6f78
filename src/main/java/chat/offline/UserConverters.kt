/*
 * Shares one set of untyped fields among three unrelated jobs, and each method casts those fields
 * to whatever its job needs. The database constructor fills them for the user DAO: a date
 * converter, Moshi-backed MapConverters for privacy settings and extraData, list adapters, the
 * database, an insert adapter built around this object and a delete query. putThreads instead
 * reads host as a thread cache and arguments as a state flow, while the visit methods read
 * arguments as the argument map, loader or host as an AnnotationLoader and results as the output
 * list. An instance therefore works only in the role whose fields were set before its methods are
 * called.
 */
package chat.offline

import annotationdata.AnnotationRecord
import annotations.AnnotationLoader
import arrays.ArrayArgumentCollector
import com.google.android.gms.internal.measurement.E1_2
import constants.ClassConstant
import constants.ClassLiteral
import constants.EnumConstant
import constants.NormalClassValue
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import converter.MapConverter
import descriptors.ClassSymbol
import descriptors.SourceOrigin
import io.getstream.chat.android.models.Thread
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl
import io.getstream.chat.android.offline.repository.domain.user.internal.PrivacySettingsEntity
import jvmannotations.SpecialAnnotationIds
import kotlinx.coroutines.flow.MutableStateFlow
import metadata.AnnotationArgumentVisitor as ArgumentVisitor
import metadata.AnnotationArrayArgumentVisitor as ArrayArgumentVisitor
import names.ClassIdentifier
import names.Identifier
import nested.NestedAnnotationVisitor
import chat.flow.DeleteQuery
import time.DateConverter

/**
 * Its fields serve three roles: the user DAO (database, insert adapter, converters, delete statement),
 * the thread cache and an annotation argument visitor.
 */
public class UserConverters : ArgumentVisitor {
    /**
     * Every field is Any?, so its meaning depends on the role: host, for example, is the
     * ChatDatabase_Impl for the DAO, a LinkedHashMap in putThreads and an AnnotationLoader in
     * visit, visitAnnotation and visitArray. A field that holds another role's value makes the
     * cast in the method reading it fail.
     */
    public var loader: Any? = null
    public var descriptor: Any? = null
    public var annotationClassId: Any? = null
    public var results: Any? = null
    public var host: Any? = null
    public var arguments: Any? = null
    public var sourceElement: Any? = null

    /** DAO role: the extraData converter (results), under the name the shared insert adapter reads. */
    public val mapConverter: MapConverter get() = results as MapConverter

    /** DAO role: the privacy settings converter (descriptor), under the name the shared insert adapter reads. */
    public val privacyConverter: MapConverter get() = descriptor as MapConverter

    /** DAO role: the list adapters (annotationClassId) whose Y writes the mutes. */
    public val moshi: E1_2 get() = annotationClassId as E1_2

    /** DAO role: the database that host holds, which the user writes run in. */
    public val database: ChatDatabase_Impl get() = host as ChatDatabase_Impl

    /**
     * descriptor and results are assigned before this is passed to UserInsertAdapter, so the
     * converter getters already resolve by then, whereas sourceElement is still null at that
     * moment.
     */
    public constructor(database: ChatDatabase_Impl) {
        loader = DateConverter
        descriptor = MapConverter(Moshi.Builder().build().adapter(PrivacySettingsEntity::class.java))
        annotationClassId = E1_2(27)
        results = MapConverter(Moshi.Builder().build().adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)))
        host = database
        arguments = UserInsertAdapter(this, database)
        sourceElement = DeleteQuery(database, 19)
    }

    /**
     * Each visit method stores its converted value in the arguments map under the argument name,
     * so a repeated name keeps only the last value.
     */
    override fun visitEnum(name: Identifier, enumClassId: ClassIdentifier, enumEntryName: Identifier) {
        val value = EnumConstant(enumClassId, enumEntryName)
        (arguments as HashMap<Identifier?, Any?>)[name] = value
    }

    /**
     * host must hold an AnnotationLoader here; createConstant turns the raw value into a constant
     * before it is stored.
     */
    override fun visit(name: Identifier, value: Any?) {
        val constant = AnnotationLoader.createConstant(host as AnnotationLoader, name, value)
        (arguments as HashMap<Identifier?, Any?>)[name] = constant
    }

    public fun putThreads(threads: List<Thread>) {
        // associateBy keys each thread by parentMessageId, so of two threads with the same parent
        // the later one in the list wins; putAll then overwrites cached entries under those keys.
        val safeThreads = threads.associateBy(Thread::parentMessageId)
        val cache = host as LinkedHashMap<String, Thread>
        cache.putAll(safeThreads)
        // arguments may be null in this role, and then only the cache is updated. Otherwise the
        // flow gets a fresh list of all cached threads; LinkedHashMap keeps an overwritten key at
        // its first insertion position, so existing threads keep their place.
        val flow = arguments as MutableStateFlow<List<Thread>>?
        if (flow != null) {
            flow.value = cache.values.toList()
        }
    }

    override fun visitEnd() {
        val argumentMap = arguments as HashMap<Identifier?, Any?>
        val annotationLoader = loader as AnnotationLoader
        val classId = annotationClassId as ClassIdentifier
        var skipped = false
        if (classId == SpecialAnnotationIds.valueClassAnnotation) {
            // The annotation is dropped when its "value" class literal is itself skipped.
            val value = argumentMap[Identifier.identifier("value")]
            // A missing value, a value that is not a ClassConstant, or one not wrapping a
            // NormalClassValue leaves skipped false, so only the class-id check below can drop the
            // annotation.
            val classValue = value as? ClassConstant
            if (classValue != null) {
                val normalClass = classValue.value as? NormalClassValue
                if (normalClass != null) {
                    skipped = annotationLoader.isSkipped(normalClass.literal.classId)
                }
            }
        }
        if (skipped) {
            return
        }
        if (annotationLoader.isSkipped(classId)) {
            return
        }
        // The record pairs the default type of the ClassSymbol in descriptor with the collected
        // arguments and the origin held in sourceElement, and is appended only when neither skip
        // check fired.
        val annotation = AnnotationRecord(
            (descriptor as ClassSymbol).defaultType(),
            argumentMap,
            sourceElement as SourceOrigin,
        )
        (results as MutableList<Any?>).add(annotation)
    }

    override fun visitAnnotation(name: Identifier, classId: ClassIdentifier): ArgumentVisitor {
        val list = ArrayList<Any?>()
        val source = SourceOrigin.NONE
        // A nested annotation gets its own loader visitor with SourceOrigin.NONE and a fresh list;
        // NestedAnnotationVisitor receives that visitor, this object, the argument name and the
        // list.
        val visitor = (host as AnnotationLoader).loadAnnotation(classId, source, list)
        return NestedAnnotationVisitor(visitor, this, name, list)
    }

    override fun visitClassLiteral(name: Identifier, literal: ClassLiteral) {
        val value = ClassConstant(NormalClassValue(literal))
        (arguments as HashMap<Identifier?, Any?>)[name] = value
    }

    override fun visitArray(name: Identifier): ArrayArgumentVisitor {
        val annotationLoader = host as AnnotationLoader
        // The collector takes host's loader, records the argument name and this visitor as parent,
        // and starts with an empty element list.
        val collector = ArrayArgumentCollector()
        collector.loader = annotationLoader
        collector.name = name
        collector.parent = this
        collector.elements = ArrayList<Any?>()
        return collector
    }

    /**
     * Leaves every field null; the caller must assign the fields its role reads, since each method
     * casts them without a check.
     */
    public constructor()
}
